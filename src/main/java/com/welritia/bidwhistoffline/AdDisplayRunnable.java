/*
 * Carries an AppLovin display listener and ad to a later thread and, when run, hands both to one
 * of two static methods of fc, picked by type.
 */
package com.welritia.bidwhistoffline;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable
implements Runnable {
    public final int type;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayRunnable(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd, int n) {
        this.type = n;
        this.listener = appLovinAdDisplayListener;
        this.ad = appLovinAd;
    }

    @Override
    public final void run() {
        // Type 0 leaves the switch and reaches the call after it; every other value returns from
        // default.
        switch (this.type) {
            default: {
                com.applovin.impl.fc.OooOO0(this.listener, this.ad);
                return;
            }
            case 0: 
        }
        com.applovin.impl.fc.Oooo00o(this.listener, this.ad);
    }
}
