// Stand-in for the AppLovin SDK's internal ad view controller (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl;

public class rg {
    /** The controller's steps (TaskRunnable3, BackgroundTask2): no ad view to drive here. */
    public static void OooOO0(rg controller, boolean flag) {
    }

    public static void OooOOOo(rg controller) {
    }

    public static void OooO0oo(rg controller) {
    }

    public static void OooOOOO(rg controller) {
    }

    public static void OooOOO0(rg controller) {
    }

    public static void OooOO0O(rg controller) {
    }

    public static void OooOOoo(rg controller) {
    }

    public static void OooOOo0(rg controller) {
    }

    public static void OooOo00(rg controller) {
    }

    public static void OooOO0o(rg controller) {
    }

    public static void OooOOo(rg controller) {
    }

    public static void OooO(rg controller) {
    }
}
