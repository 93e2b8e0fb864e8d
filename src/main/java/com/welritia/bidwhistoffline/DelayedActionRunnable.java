/*
 * Runnable that defers one of two calls on a held target, chosen by kind: 0 calls the static
 * OooO00o with the target, and any other value calls the target's a() method.
 */
package com.welritia.bidwhistoffline;

public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final com.applovin.exoplayer2.ui.d target;

    public DelayedActionRunnable(com.applovin.exoplayer2.ui.d dVar, int i) {
        this.kind = i;
        this.target = dVar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.exoplayer2.ui.d.OooO00o(this.target);
                break;
            default:
                this.target.a();
                break;
        }
    }
}
