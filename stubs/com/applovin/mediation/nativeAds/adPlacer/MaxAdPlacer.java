// Stand-in for the AppLovin MAX native ad placer (the SDK is not served, no ad network is reachable):
// its fill step, which here counts a request that brings no ad.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public int fillRequests;

    public static void OooO0OO(MaxAdPlacer placer) {
        placer.fillRequests++;
    }

    // added for DispatchRunnable8 (kind 1): the position whose ad was taken out
    public int removedPosition = -1;

    public static void OooO00o(MaxAdPlacer placer, int position) {
        placer.removedPosition = position;
    }
}
