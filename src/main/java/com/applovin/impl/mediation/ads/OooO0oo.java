/*
 * Runnable that hands a MaxAd to one of two owner-specific static methods, and picks the owner's
 * concrete class from the selector.
 */
package com.applovin.impl.mediation.ads;

import com.applovin.impl.he;
import com.applovin.mediation.MaxAd;

public final class OooO0oo implements Runnable {
    public final int OooOO0;
    public final a.a_2 OooOO0O;
    public final MaxAd OooOO0o;

    public OooO0oo(a.a_2 owner, MaxAd ad, int selector) {
        OooOO0 = selector;
        OooOO0O = owner;
        OooOO0o = ad;
    }

    @Override
    public final void run() {
        switch (OooOO0) {
            // Selector 0 needs a MaxFullscreenAdImpl.c owner and an ad that is an he; any other
            // selector needs a MaxNativeAdLoaderImpl.c owner.
            case 0:
                MaxFullscreenAdImpl.c.OooO0OO((MaxFullscreenAdImpl.c) OooOO0O, (he) OooOO0o);
                return;
            default:
                MaxNativeAdLoaderImpl.c.OooO00o((MaxNativeAdLoaderImpl.c) OooOO0O, OooOO0o);
                return;
        }
    }
}
