/*
 * Bundles a g instance, a Runnable and an action code so that one of three static o9 methods can
 * later be run with the instance and the Runnable when run() is called.
 */
package com.welritia.bidwhistoffline;

public final class AdViewRunnable2 implements Runnable {
    public final int code;
    public final com.applovin.impl.adview.g presenter;
    public final Runnable runnable;

    public AdViewRunnable2(com.applovin.impl.adview.g adView, Runnable target, int action) {
        code = action;
        presenter = adView;
        runnable = target;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 select their own method; any other code, such as 2 or -1, runs OooO0oO.
        switch (code) {
            case 0:
                com.applovin.impl.o9.OooO0o(presenter, runnable);
                return;
            case 1:
                com.applovin.impl.o9.OooO0o0(presenter, runnable);
                return;
            default:
                com.applovin.impl.o9.OooO0oO(presenter, runnable);
                return;
        }
    }
}
