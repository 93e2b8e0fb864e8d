/*
 * Runnable that, when run, calls DispatchTarget.runPrimary with its target if mode is 0, and
 * runSecondary for every other mode, including negatives.
 */
package com.welritia.bidwhistoffline;

public final class ModeDispatchRunnable implements Runnable {
    public final int mode;
    public final DispatchTarget target;

    public ModeDispatchRunnable(DispatchTarget dispatchTarget, int i) {
        this.mode = i;
        this.target = dispatchTarget;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DispatchTarget.runPrimary(this.target);
                return;
            default:
                DispatchTarget.runSecondary(this.target);
                return;
        }
    }
}
