// Stand-in for the AppLovin MAX native ad placer (the SDK is not served, no ad network is reachable):
// its fill step, which here counts a request that brings no ad, and the ads placed per position.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public int fillRequests;

    public static void OooO0OO(MaxAdPlacer placer) {
        placer.fillRequests++;
    }

    // added for DelayedRoundTask.kt (kind 4)
    public final java.util.Map<Integer, java.util.Collection<?>> placedAds = new java.util.HashMap<>();

    /** Ads loaded for a position: placed there. */
    public static void OooO0O0(MaxAdPlacer placer, int position, java.util.Collection<?> ads) {
        placer.placedAds.put(position, ads);
    }
}
