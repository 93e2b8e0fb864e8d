package com.welritia.bidwhistoffline;

import java.util.concurrent.Callable;

/**
 * A call that a RetryScheduler runs, with the number of attempts made so far and the listener
 * told how it ended (GameEventTask kinds 10 and 11). Written from those callers.
 */
public final class ScheduledCall {
    public final Callable<Object> call;
    public final ResultListener listener;
    public int attempts;

    public ScheduledCall(Callable<Object> call, ResultListener listener) {
        this.call = call;
        this.listener = listener;
    }
}
