/*
 * Holds an interstitial ad handler and a callback. It also holds a load listener and a show
 * listener, each built with this object and the value 2.
 */
package com.welritia.bidwhistoffline;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdAdapter extends CallbackOwner {

    public final AdLoadListener loadListener = new AdLoadListener(this, 2);
    public final AdShowListener showListener = new AdShowListener(this, 2);
    public final ScarInterstitialAdHandler adHandler;
    public final InterstitialAdCallback callback3;

    public ScarInterstitialAdAdapter(ScarInterstitialAdHandler adHandler, InterstitialAdCallback callback3) {
        this.adHandler = adHandler;
        this.callback3 = callback3;
    }
}
