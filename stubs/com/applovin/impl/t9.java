// Stand-in for an AppLovin SDK internal ad presenter (the SDK is not served and no ad is ever shown here):
// ParamRunnable's kind 1 (a lambda) tells it a flag and a time; nothing is shown.
package com.applovin.impl;

public class t9 {
    public static void OooOO0O(t9 presenter, boolean flag, long timestamp) {
    }
}
