/*
 * Bundles a Unity SCAR interstitial ad handler and an AdListenerAdapter with one load listener and
 * one show listener. Each listener is built with this owner and 0. The listeners are created by
 * field initialisers, which run before the constructor body assigns handler and adapter.
 */
package com.welritia.bidwhistoffline;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialCallbacks
        extends CallbackOwner {
    public final ScarInterstitialAdHandler handler;
    public final AdListenerAdapter adapter;
    public final InterstitialLoadListener loadListener = new InterstitialLoadListener(this, 0);
    public final InterstitialShowListener showListener = new InterstitialShowListener(this, 0);

    public ScarInterstitialCallbacks(ScarInterstitialAdHandler scarInterstitialAdHandler, AdListenerAdapter adListenerAdapter) {
        this.handler = scarInterstitialAdHandler;
        this.adapter = adListenerAdapter;
    }
}
