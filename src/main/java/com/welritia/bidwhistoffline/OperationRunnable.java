/*
 * Captures an operation, target, options and context so that one of three static routines on
 * com.applovin.impl.be.a can run later as a Runnable. The mode given to the constructor picks
 * which routine runs, and all four captured values are passed to it unchanged.
 */
package com.welritia.bidwhistoffline;

public final class OperationRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.be.a operation;
    public final com.applovin.impl.be target;
    public final com.applovin.impl.mc options;
    public final com.applovin.impl.td context;

    public OperationRunnable(com.applovin.impl.be.a operation, com.applovin.impl.be target, com.applovin.impl.mc options, com.applovin.impl.td context, int mode) {
        this.mode = mode;
        this.operation = operation;
        this.target = target;
        this.options = options;
        this.context = context;
    }

    @Override
    public final void run() {
        // mode selects which of the three operations runs
        switch (this.mode) {
            case 0:
                com.applovin.impl.be.a.OooO0Oo(this.operation, this.target, this.options, this.context);
                return;
            case 1:
                com.applovin.impl.be.a.OooO0OO(this.operation, this.target, this.options, this.context);
                return;
            // Every mode other than 0 and 1, such as 2 or -1, runs this third routine, so run
            // always calls exactly one of the three.
            default:
                com.applovin.impl.be.a.OooO00o(this.operation, this.target, this.options, this.context);
        }
    }
}
