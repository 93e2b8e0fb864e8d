package com.welritia.bidwhistoffline;

/** A FutureImpl's value once cancelled: whether the cancel might interrupt, and its cause. */
public final class ActivityHelper {
    public final boolean mayInterrupt;
    public final Throwable cause;

    public ActivityHelper(boolean mayInterrupt, Throwable cause) {
        this.mayInterrupt = mayInterrupt;
        this.cause = cause;
    }
}
