// Stand-in for Google Mobile Ads (no ad network is reachable here, and the SDK is not served):
// the events of a loading ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
