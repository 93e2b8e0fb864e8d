/*
 * Wraps one target object and a fixed mode, and when run passes the target to one of five static
 * methods, chosen by the mode.
 */
package com.welritia.bidwhistoffline;

public final class ActionRunnable2 implements Runnable {
    public final int mode;
    public final com.ironsource.zo target;

    public ActionRunnable2(com.ironsource.zo action, int mode) {
        this.mode = mode;
        this.target = action;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.ironsource.zo.OooO0o(target);
                return;
            case 1:
                com.ironsource.zo.OooO0OO(target);
                return;
            case 2:
                com.ironsource.zo.OooO00o(target);
                return;
            case 3:
                com.ironsource.zo.OooO0o0(target);
                return;
            // Any mode other than 0 to 3, negative values included, falls through to this call.
            default:
                com.ironsource.zo.OooO0O0(target);
                return;
        }
    }
}
