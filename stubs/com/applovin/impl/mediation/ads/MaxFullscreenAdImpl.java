// Stand-in for the AppLovin SDK's internal full-screen ad (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    /** The ad's state changed (ActionRunnable kind 20): no ad to drive here. */
    public static void OooO0o(MaxFullscreenAdImpl ad, String state) {
    }
}
