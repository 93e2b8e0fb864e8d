// Stand-in for an AppLovin SDK internal ad presenter (the SDK is not served and no ad is ever shown here):
// ParamRunnable's other kinds (first-commit lambdas) tell it a flag and a time; nothing is shown.
package com.applovin.impl;

public class u9 {
    public static void OooOO0O(u9 presenter, boolean flag, long timestamp) {
    }
}
