/*
 * Holds a banner ad handler and a BannerAdAdapter2 listener, plus an AdListenerWrapper built from
 * this object with argument 1. That wrapper is created before the constructor assigns the handler
 * and listener.
 */
package com.welritia.bidwhistoffline;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerShowCallback extends CallbackOwner {
    public final ScarBannerAdHandler bannerHandler;
    public final AdListenerWrapper helper = new AdListenerWrapper(this, 1);
    public final BannerAdAdapter2 listener;

    public ScarBannerShowCallback(final ScarBannerAdHandler bannerHandler, final BannerAdAdapter2 listener) {
        this.bannerHandler = bannerHandler;
        this.listener = listener;
    }
}
