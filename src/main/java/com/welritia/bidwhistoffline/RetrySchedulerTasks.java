package com.welritia.bidwhistoffline;

/**
 * The ends of a RetryScheduler's call (GameEventTask kinds 10 and 11): a failure is tried again
 * while attempts remain, else reported; a success is reported. Written from those callers.
 */
public final class RetrySchedulerTasks {
    public static void onFailure(RetryScheduler scheduler, Throwable error, ScheduledCall scheduledCall) {
        if (scheduledCall.attempts < scheduler.maxAttempts) {
            scheduler.schedule(scheduledCall, scheduler.delayMillis);
        } else {
            scheduledCall.listener.onResult(null, error);
        }
    }

    public static void onSuccess(RetryScheduler scheduler, ScheduledCall scheduledCall, CallResult callResult) {
        scheduledCall.listener.onResult(callResult.value, null);
    }
}
