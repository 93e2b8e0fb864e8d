// Stand-in for the AppLovin MAX banner implementation (the SDK is not served, no ad network is reachable):
// its refresh step, which here counts a load attempt that brings no ad.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public int loadAttempts;

    public static void OooO0Oo(MaxAdViewImpl impl) {
        impl.loadAttempts++;
    }

    /** A refresh was scheduled with its listeners (GameEventTask kind 18): one more attempt that brings no ad. */
    public static void OooO0OO(MaxAdViewImpl impl, a.a_2 loadListener, com.applovin.impl.mediation.d.b refreshListener) {
        impl.loadAttempts++;
    }
}
