// Stand-in for the AppLovin MAX native ad placer (the SDK is not served, no ad network is reachable):
// its fill step (a request that brings no ad), the ads placed per position and the position whose ad was taken out.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public int fillRequests;

    public static void OooO0OO(MaxAdPlacer placer) {
        placer.fillRequests++;
    }

    public final java.util.Map<Integer, java.util.Collection<?>> placedAds = new java.util.HashMap<>();

    /** Ads loaded for a position: placed there. */
    public static void OooO0O0(MaxAdPlacer placer, int position, java.util.Collection<?> ads) {
        placer.placedAds.put(position, ads);
    }

    // The position whose ad was taken out
    public int removedPosition = -1;

    public static void OooO00o(MaxAdPlacer placer, int position) {
        placer.removedPosition = position;
    }
}
