/*
 * Holds a banner ad handler and a BannerAdAdapter listener, plus an AdListenerWrapper built from
 * this object with argument 0. The field initializer runs before the constructor body, so the
 * handler and listener are still null while the wrapper is built.
 */
package com.welritia.bidwhistoffline;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerLoadCallback extends CallbackOwner {
    public final ScarBannerAdHandler bannerHandler;
    public final AdListenerWrapper helper = new AdListenerWrapper(this, 0);
    public final BannerAdAdapter listener;

    public ScarBannerLoadCallback(final ScarBannerAdHandler bannerHandler, final BannerAdAdapter listener) {
        this.bannerHandler = bannerHandler;
        this.listener = listener;
    }
}
