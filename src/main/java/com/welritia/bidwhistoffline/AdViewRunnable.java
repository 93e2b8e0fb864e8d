/*
 * Defers a call that passes an ad view object and a long delay to one of two static v9 methods,
 * chosen by mode when run executes.
 */
package com.welritia.bidwhistoffline;

public final class AdViewRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.adview.l ad;
    public final long delay;

    public AdViewRunnable(com.applovin.impl.adview.l ad, long delay, int i) {
        this.mode = i;
        this.ad = ad;
        this.delay = delay;
    }

    @Override
    public final void run() {
        // Only mode 0 reaches OooO0OO; every other value goes to OooO00o.
        switch (mode) {
            case 0:
                com.applovin.impl.v9.OooO0OO(ad, delay);
                return;
            default:
                com.applovin.impl.v9.OooO00o(ad, delay);
        }
    }
}
