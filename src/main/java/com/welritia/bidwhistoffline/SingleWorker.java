/*
 * Runs commands on a ScheduledExecutorService and keeps each one as a FutureTask2 in taskQueue, so
 * cancel() can stop every outstanding task at once. After cancellation, or once the executor
 * rejects a task, schedule returns EmptyFuture.INSTANCE.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SingleWorker extends AbstractScheduledExecutor {

    // Tracks scheduled tasks so cancel() can stop them all at once.
    public final TaskQueue2 taskQueue;

    public final ScheduledExecutorService executor;

    public volatile boolean cancelled;


    public SingleWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        taskQueue = new TaskQueue2(0);
    }

    @Override
    public final void cancel() {
        // Calls after the first do nothing.
        if (!cancelled) {
            cancelled = true;
            taskQueue.cancelAll();
        }
    }

    @Override
    public final boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final Disposable schedule(Runnable command, long delay, TimeUnit unit) {
        if (cancelled) {
            return EmptyFuture.INSTANCE;
        }
        FutureTask2 future = new FutureTask2(command, taskQueue);
        // Tracked before submission, so the task is already in the queue when the executor can
        // start it.
        taskQueue.add(future);

        try {
            // A delay of 0 or less goes through submit at once; a delay of 50 with MILLISECONDS is
            // scheduled 50 ms ahead.
            Future<?> f = (delay <= 0) ? executor.submit((Callable) future)
                : executor.schedule((Callable) future, delay, unit);
            future.setFuture(f);
            return future;
        } catch (RejectedExecutionException ex) {
            // A rejection cancels the whole worker, including tasks queued earlier, and then
            // reports the exception.
            cancel();
            ErrorHandlerPlugins.onError(ex);
            return EmptyFuture.INSTANCE;
        }
    }
}
