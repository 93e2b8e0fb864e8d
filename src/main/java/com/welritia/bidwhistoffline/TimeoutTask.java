/*
 * Coroutine-style timeout task that, when run, cancels with a JobCancellationException naming the
 * waited milliseconds.
 */
package com.welritia.bidwhistoffline;

public final class TimeoutTask extends SuspendResumer implements Runnable {
    public final long timeoutMillis;

    public TimeoutTask(long timeoutMillis, Continuation2 delegate) {
        super(delegate, delegate.getContext());
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final String describe() {
        return super.describe() + "(timeMillis=" + timeoutMillis + ")";
    }

    /**
     * Checks the delegate first, then cancels; e.g. 500 gives the message Timed out waiting for
     * 500 ms.
     */
    public void run() {
        BooleanComparisons.check(this.delegate);
        cancelWith(new JobCancellationException("Timed out waiting for " + this.timeoutMillis + " ms", this));
    }
}
