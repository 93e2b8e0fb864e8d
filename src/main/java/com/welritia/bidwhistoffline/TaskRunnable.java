/*
 * Calls one of three static methods on i6 with the stored target, picked by the mode given at
 * construction.
 */
package com.welritia.bidwhistoffline;

public final class TaskRunnable implements Runnable {

    public final int mode;
    public final com.ironsource.i6 target;

    public TaskRunnable(com.ironsource.i6 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.ironsource.i6.OooO0OO(this.target);
                return;
            case 1:
                com.ironsource.i6.OooO0O0(this.target);
                return;
            // Any mode other than 0 or 1 falls through to OooO00o.
            default:
                com.ironsource.i6.OooO00o(this.target);
                return;
        }
    }
}
