/*
 * Runs one of three static methods on the stored target, chosen by kind: 0 calls OooO0O0, 1 calls
 * OooO0OO, and any other value calls OooO0Oo.
 */
package com.welritia.bidwhistoffline;

public final class ApplovinTaskRunner implements Runnable {
    public final int kind;
    public final com.applovin.impl.x4 target;

    public ApplovinTaskRunner(com.applovin.impl.x4 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.x4.OooO0O0(this.target);
                return;
            case 1:
                com.applovin.impl.x4.OooO0OO(this.target);
                return;
            default:
                com.applovin.impl.x4.OooO0Oo(this.target);
                return;
        }
    }
}
