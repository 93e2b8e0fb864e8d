package com.welritia.bidwhistoffline;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs ScheduledCalls on an executor and tries a failed call again after a delay, up to
 * maxAttempts times. The outcome goes through GameEventTask kind 11 (success) or kind 10 (failure),
 * which hand it to RetrySchedulerTasks. Written from those callers.
 */
public final class RetryScheduler {
    public final ScheduledExecutorService executor;
    public final int maxAttempts;
    public final long delayMillis;

    public RetryScheduler(ScheduledExecutorService executor, int maxAttempts, long delayMillis) {
        this.executor = executor;
        this.maxAttempts = maxAttempts;
        this.delayMillis = delayMillis;
    }

    public void schedule(ScheduledCall scheduledCall, long delay) {
        executor.schedule(() -> {
            scheduledCall.attempts++;
            CallResult callResult;
            try {
                callResult = new CallResult(scheduledCall.call.call());
            } catch (Throwable t) {
                new GameEventTask(this, 10, t, scheduledCall).run();
                return;
            }
            new GameEventTask(this, 11, scheduledCall, callResult).run();
        }, delay, TimeUnit.MILLISECONDS);
    }
}
