// Stand-in for ironSource LevelPlay's native ad (the SDK is not served, no ad network is reachable):
// its load step, which here ends with no ad.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public boolean loading;

    public static void OooO0O0(LevelPlayNativeAd ad) {
        ad.loading = false;
    }

    /** The load failed with an error (ActionRunnable kind 12): loading ends. */
    public static void OooO0Oo(LevelPlayNativeAd ad, com.ironsource.mediationsdk.logger.IronSourceError error) {
        ad.loading = false;
    }
}
