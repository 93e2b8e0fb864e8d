/*
 * Runnable that, when run, calls one of two static methods on its target, chosen by the action
 * fixed at construction.
 */
package com.welritia.bidwhistoffline;

public final class TaskRunner implements Runnable {
    public final int action;
    public final com.applovin.impl.j2 target;

    public TaskRunner(com.applovin.impl.j2 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 runs OooO0OO; every other value, negatives included, runs OooO00o.
        switch (this.action) {
            case 0:
                com.applovin.impl.j2.OooO0OO(this.target);
                return;
            default:
                com.applovin.impl.j2.OooO00o(this.target);
                return;
        }
    }
}
