/*
 * Wraps an sdk, an ad and a Context so that one of two static calls on com.applovin.impl.sdk.l can
 * run later as a Runnable, chosen by the int given at construction.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

public final class AdContextRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.sdk.l sdk;
    public final com.applovin.impl.sdk.ad.b ad;
    public final Context context;

    public AdContextRunnable(com.applovin.impl.sdk.l sdk, com.applovin.impl.sdk.ad.b ad, Context context, int i) {
        this.action = i;
        this.sdk = sdk;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void run() {
        // Only action 0 takes the first call; every other value falls to the default call.
        switch (this.action) {
            case 0:
                com.applovin.impl.sdk.l.OooO0O0(this.sdk, this.ad, this.context);
                return;
            default:
                com.applovin.impl.sdk.l.OooO00o(this.sdk, this.ad, this.context);
                return;
        }
    }
}
