// Stand-in for the AppLovin SDK's internal ad expander (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class jb {
    /** Runs the follow-up once the ad is handled. */
    public static void OooO0OO(jb owner, com.applovin.impl.sdk.ad.b ad, Runnable next) {
        next.run();
    }
}
