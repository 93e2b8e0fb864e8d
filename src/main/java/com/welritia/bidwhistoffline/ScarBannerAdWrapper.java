/*
 * Pairs a SCAR banner handler with a Google banner callback, plus an AdListenerWrapper built
 * around this object with kind 2.
 */
package com.welritia.bidwhistoffline;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerAdWrapper extends CallbackOwner {
    public final AdListenerWrapper handlerCallback = new AdListenerWrapper(this,2);
    public final ScarBannerAdHandler scarHandler;
    public final GoogleBannerAd callback2;

    public ScarBannerAdWrapper(ScarBannerAdHandler handlerToWrap, GoogleBannerAd callback2) {
        this.scarHandler = handlerToWrap;
        this.callback2 = callback2;
    }

}
