/*
 * Runs tasks on a one-thread scheduled pool built from the given thread factory, wrapping each
 * task in a FutureTask2. schedule submits work until dispose sets the shutdown flag and calls
 * shutdownNow; after that, it returns EmptyFuture.INSTANCE without submitting anything.
 * scheduleTask can register a task in a TaskQueue2 first, and it removes the task again if the
 * pool rejects it, passing the rejection to ErrorHandler2. When SchedulerPurger.purgeEnabled is
 * set, the pool is recorded in SchedulerPurger.workers.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskExecutor extends AbstractScheduledExecutor {
    /**
     * Volatile, so a dispose on one thread is seen by schedule calls on other threads without
     * locking.
     */
    public volatile boolean shutdown;
    public final ScheduledExecutorService executor;

    public ScheduledTaskExecutor(WorkerThreadFactory threadFactory) {
        boolean purgeEnabled = SchedulerPurger.purgeEnabled;
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, threadFactory);
        if (SchedulerPurger.purgeEnabled) {
            if (scheduledExecutorService instanceof ScheduledThreadPoolExecutor) {
                ScheduledThreadPoolExecutor stpe = (ScheduledThreadPoolExecutor) scheduledExecutorService;
                // The same pool object is stored as both key and value.
                SchedulerPurger.workers.put(stpe, scheduledExecutorService);
            }
        }
        this.executor = scheduledExecutorService;
    }

    @Override
    public final void dispose() {
        if (!this.shutdown) {
            this.shutdown = true;
            this.executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.shutdown;
    }

    @Override
    public final void execute(SchedulerTask runnable) {
        // The null unit is never read here: delay 0 takes the submit path in scheduleTask, which
        // takes no unit.
        schedule(runnable, 0L, null);
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (this.shutdown) {
            // After dispose, the runnable is never run, and callers get the shared empty handle
            // instead of a new task.
            return EmptyFuture.INSTANCE;
        }
        FutureTask2 future = scheduleTask(run, delay, unit, null);
        return future;
    }

    public final FutureTask2 scheduleTask(Runnable run, long delay, TimeUnit unit, TaskQueue2 consumer) {
        FutureTask2 futureTask = new FutureTask2(run, consumer);
        // If the consumer refuses the task (add returns false), the task is returned without being
        // submitted, so it never runs.
        if (consumer != null && !consumer.add(futureTask)) {
            return futureTask;
        }
        ScheduledExecutorService scheduledExecutorService = this.executor;
        try {
            // A delay of 0 or less submits the task to run as soon as the worker is free. For
            // example, 500 with MILLISECONDS waits half a second before running.
            Future future = delay <= 0 ? scheduledExecutorService.submit((Callable) futureTask)
                    : scheduledExecutorService.schedule((Callable) futureTask, delay, unit);
            futureTask.setFuture(future);
        } catch (RejectedExecutionException rejectedException) {
            // On rejection, the task is removed from the consumer it was added to and returned
            // unsubmitted, so the consumer keeps no entry for work that will never run.
            if (consumer != null) {
                consumer.delete(futureTask);
            }
            ErrorHandler2.onError(rejectedException);
        }
        return futureTask;
    }
}
