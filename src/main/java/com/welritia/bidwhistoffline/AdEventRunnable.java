/*
 * Bundles a flag, a MaxAdListener and a MaxAd with an integer kind, so that one Runnable type can
 * stand for several deferred calls. When run, it picks one of six static methods on the fc class
 * by kind and passes all three stored values to it unchanged.
 */
package com.welritia.bidwhistoffline;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdEventRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public AdEventRunnable(boolean z, MaxAdListener maxAdListener, MaxAd maxAd, int i) {
        this.kind = i;
        this.flag = z;
        this.listener = maxAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.fc.OooOoO(this.flag, this.listener, this.ad);
                return;
            case 1:
                com.applovin.impl.fc.OooO0o(this.flag, this.listener, this.ad);
                return;
            case 2:
                com.applovin.impl.fc.OooOOo(this.flag, this.listener, this.ad);
                return;
            case 3:
                com.applovin.impl.fc.OooOo0(this.flag, this.listener, this.ad);
                return;
            case 4:
                com.applovin.impl.fc.OooOOO(this.flag, this.listener, this.ad);
                return;
            // Any kind other than 0 to 4, such as 5 or -1, lands here instead of failing.
            default:
                com.applovin.impl.fc.OooOoOO(this.flag, this.listener, this.ad);
                return;
        }
    }
}
