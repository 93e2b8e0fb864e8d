// Stand-in for an AppLovin SDK internal ad presenter (the SDK is not served and no ad is ever shown here):
// ParamRunnable's other kinds tell it a flag and a time; nothing is shown.
package com.applovin.impl;

public class u9 {
    public static void OooOO0O(u9 presenter, boolean flag, long timestamp) {
    }

    // The presenter's steps; no ad is shown, so nothing happens
    public static void OooOOO0(u9 presenter) {
    }

    public static void OooO0oo(u9 presenter) {
    }

    public static void OooOOOO(u9 presenter) {
    }

    public static void OooOO0o(u9 presenter) {
    }

    public static void OooOOO(u9 presenter) {
    }

    public static void OooOOOo(u9 presenter) {
    }

    public static void OooOO0(u9 presenter) {
    }

    public static void OooO(u9 presenter) {
    }
}
