package com.welritia.bidwhistoffline;

/** A FutureImpl's value when it failed: the exception its get() throws as the cause. */
public final class FailureHolder {
    public static final FailureHolder FALLBACK = new FailureHolder(new Throwable("Failure occurred while trying to finish a future."));
    public final Throwable exception;

    public FailureHolder(Throwable exception) {
        exception.getClass();
        this.exception = exception;
    }
}
