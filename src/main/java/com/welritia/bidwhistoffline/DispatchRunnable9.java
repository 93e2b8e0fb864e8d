/*
 * Wraps a target object and an int selector in a Runnable, so one class can stand for several
 * static calls on the target's class, with the call chosen only when the task runs.
 */
package com.welritia.bidwhistoffline;

public final class DispatchRunnable9 implements Runnable {
    public final int variant;
    public final com.ironsource.q5 target;

    public DispatchRunnable9(com.ironsource.q5 q5Var, int i) {
        this.variant = i;
        this.target = q5Var;
    }

    @Override
    public final void run() {
        // Values 0 to 3 each select their own method, and any other value, negative ones included,
        // falls to OooO0oO.
        switch (this.variant) {
            case 0:
                com.ironsource.q5.OooO0oo(this.target);
                return;
            case 1:
                com.ironsource.q5.OooO(this.target);
                return;
            case 2:
                com.ironsource.q5.OooOO0(this.target);
                return;
            case 3:
                com.ironsource.q5.OooOO0O(this.target);
                return;
            default:
                com.ironsource.q5.OooO0oO(this.target);
                return;
        }
    }
}
