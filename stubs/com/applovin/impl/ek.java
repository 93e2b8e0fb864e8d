// Stand-in for the AppLovin SDK's internal ad view controller (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class ek {
    public sl lastSource;

    /** Keeps the source that reported. */
    public static void OooO00o(ek controller, sl source) {
        controller.lastSource = source;
    }
}
