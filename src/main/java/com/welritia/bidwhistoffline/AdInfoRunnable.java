/*
 * Holds a listener, an ad info and a type until run, then passes the listener and ad info to one
 * of two static hk methods: type 0 selects OooO0OO and any other value selects OooO0o.
 */
package com.welritia.bidwhistoffline;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class AdInfoRunnable implements Runnable {
    public final int type;
    public final com.ironsource.hk listener;
    public final LevelPlayAdInfo adInfo;

    public AdInfoRunnable(com.ironsource.hk hkVar, LevelPlayAdInfo levelPlayAdInfo, int i) {
        this.type = i;
        this.listener = hkVar;
        this.adInfo = levelPlayAdInfo;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.ironsource.hk.OooO0OO(this.listener, this.adInfo);
                return;
            default:
                com.ironsource.hk.OooO0o(this.listener, this.adInfo);
                return;
        }
    }
}
