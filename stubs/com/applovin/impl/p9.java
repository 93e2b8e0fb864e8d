// Stand-in for the AppLovin SDK's internal ad video player (the SDK is not served and no ad is ever loaded here):
// PendingAdTask's kinds call these steps; with no video there is nothing to play.
package com.applovin.impl;

public class p9 {
    public static void OooO0oo(p9 player) {
    }

    public static void OooO(p9 player) {
    }

    public static void OooOO0(p9 player) {
    }
}
