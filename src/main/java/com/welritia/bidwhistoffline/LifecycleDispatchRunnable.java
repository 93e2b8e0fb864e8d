/*
 * Runnable that, when run, passes its stored target to one of five static methods, chosen by the
 * mode fixed at construction.
 */
package com.welritia.bidwhistoffline;

public final class LifecycleDispatchRunnable implements Runnable {
    public final int mode;
    public final com.ironsource.lifecycle.b target;

    public LifecycleDispatchRunnable(com.ironsource.lifecycle.b bVar, int i) {
        this.mode = i;
        this.target = bVar;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.ironsource.lifecycle.b.OooO00o(this.target);
                return;
            case 1:
                com.ironsource.lifecycle.b.OooO0O0(this.target);
                return;
            case 2:
                com.ironsource.lifecycle.b.OooO0OO(this.target);
                return;
            case 3:
                com.ironsource.lifecycle.b.OooO0o0(this.target);
                return;
            // Any mode other than 0 to 3, including negative values, falls through to this call.
            default:
                com.ironsource.lifecycle.b.OooO0Oo(this.target);
                return;
        }
    }
}
