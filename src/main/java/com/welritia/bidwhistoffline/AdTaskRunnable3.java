/*
 * Defers one of eight static calls on a stored holder until the runnable is run. The constructor
 * fixes the holder and a case number, and run uses that number to pick which call is made.
 */
package com.welritia.bidwhistoffline;

public final class AdTaskRunnable3 implements Runnable {
    public final int caseId;
    public final com.applovin.impl.u9 adHolder;

    public AdTaskRunnable3(com.applovin.impl.u9 adHolder, int i) {
        this.caseId = i;
        this.adHolder = adHolder;
    }

    @Override
    public final void run() {
        // Cases 0 through 6 each pick their own static method. Any other id, including a negative
        // one, falls to the default branch, so an out-of-range id still runs a call instead of
        // failing.
        switch (this.caseId) {
            case 0:
                com.applovin.impl.u9.OooOOO0(this.adHolder);
                return;
            case 1:
                com.applovin.impl.u9.OooO0oo(this.adHolder);
                return;
            case 2:
                com.applovin.impl.u9.OooOOOO(this.adHolder);
                return;
            case 3:
                com.applovin.impl.u9.OooOO0o(this.adHolder);
                return;
            case 4:
                com.applovin.impl.u9.OooOOOo(this.adHolder);
                return;
            case 5:
                com.applovin.impl.u9.OooOOO(this.adHolder);
                return;
            case 6:
                com.applovin.impl.u9.OooOO0(this.adHolder);
                return;
            default:
                com.applovin.impl.u9.OooO(this.adHolder);
                return;
        }
    }
}
