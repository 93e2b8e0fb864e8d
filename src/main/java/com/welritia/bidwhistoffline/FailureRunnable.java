/*
 * Holds an exception for later delivery. When run, it passes the target and the exception to the
 * static OooO0o for kind 0, or to OooO for any other kind.
 */
package com.welritia.bidwhistoffline;

public final class FailureRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.q1.a target;
    public final Exception error;

    public FailureRunnable(com.applovin.impl.q1.a target, Exception exception, int kind) {
        this.kind = kind;
        this.target = target;
        this.error = exception;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.q1.a.OooO0o(this.target, this.error);
                break;
            default:
                com.applovin.impl.q1.a.OooO(this.target, this.error);
        }
    }
}
