/*
 * Binds a w9 instance to an action code so that one of four static w9 methods can be run later
 * with that instance through the Runnable interface.
 */
package com.welritia.bidwhistoffline;

public final class AdPresenterRunnable implements Runnable {
    public final int code;
    public final com.applovin.impl.w9 presenter;

    public AdPresenterRunnable(com.applovin.impl.w9 target, int action) {
        code = action;
        presenter = target;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 each select their own method; every other code, for example 3 or -1,
        // runs OooOO0.
        switch (code) {
            case 0:
                com.applovin.impl.w9.OooOO0O(presenter);
                return;
            case 1:
                com.applovin.impl.w9.OooO(presenter);
                return;
            case 2:
                com.applovin.impl.w9.OooO0oo(presenter);
                return;
            default:
                com.applovin.impl.w9.OooOO0(presenter);
                return;
        }
    }
}
