/*
 * Runs every task of this scheduler on one shared single-thread ScheduledExecutorService held in
 * an atomic reference. Direct submissions, one-shot delays and fixed-rate repeats all go to that
 * executor. Each returns a Disposable bound to its Future. A rejected submission is reported to
 * the error plugin and yields the shared empty future instead of throwing.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleThreadScheduler extends AbstractScheduler {
    public static final NamedThreadFactory SINGLE_PRIORITY_FACTORY;
    /**
     * Shut down as soon as it is created, so any task submitted to it is rejected.
     */
    public static final ScheduledExecutorService DISPOSED_EXECUTOR = Executors.newScheduledThreadPool(0);
    public final AtomicReference executorRef = new AtomicReference();

    static {
        DISPOSED_EXECUTOR.shutdown();
        // Thread priority comes from the rx2.single-priority system property, default 5, clamped
        // to 1..10; for example, 20 becomes 10 and 0 becomes 1.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
        SINGLE_PRIORITY_FACTORY = new NamedThreadFactory("RxSingleScheduler", max, true);
    }

    public SingleThreadScheduler() {
        boolean z = SchedulerPurger.purgeEnabled;
        NamedThreadFactory namedThreadFactory = SINGLE_PRIORITY_FACTORY;
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, namedThreadFactory);
        // With purging enabled, the pool is registered in the purger's worker map, but only when
        // it really is a ScheduledThreadPoolExecutor.
        if (SchedulerPurger.purgeEnabled && (newScheduledThreadPool instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) newScheduledThreadPool;
            SchedulerPurger.workers.put(scheduledThreadPoolExecutor, newScheduledThreadPool);
        }
        this.executorRef.lazySet(newScheduledThreadPool);
    }

    @Override // com.welritia.bidwhistoffline.AbstractScheduler
    public final AbstractScheduledExecutor createWorker() {
        // Every worker wraps the same executor, so all workers share the one thread and their
        // tasks run one after another.
        return new SingleWorker((ScheduledExecutorService) this.executorRef.get());
    }

    @Override // com.welritia.bidwhistoffline.AbstractScheduler
    public final Disposable scheduleDirectWithUnit(Runnable runnable, TimeUnit timeUnit) {
        CallableFutureTask callableFutureTask = new CallableFutureTask(runnable);
        AtomicReference atomicReference = this.executorRef;
        try {
            // Storing the Future in the wrapper lets disposing the returned task cancel the
            // submission.
            callableFutureTask.setFuture(((ScheduledExecutorService) atomicReference.get()).submit(callableFutureTask));
            return callableFutureTask;
        } catch (RejectedExecutionException e) {
            ErrorHandlerPlugins.onError(e);
            return EmptyFuture.INSTANCE;
        }
    }

    @Override // com.welritia.bidwhistoffline.AbstractScheduler
    public final Disposable schedulePeriodicDirect(Task task, long j, long j2, TimeUnit timeUnit) {
        EmptyFuture emptyFuture = EmptyFuture.INSTANCE;
        AtomicReference atomicReference = this.executorRef;
        // j is the initial delay and j2 the period. A period of zero or less means a single run:
        // at once when j <= 0, otherwise after j units. For example, j=100 and j2=0 runs once
        // after 100.
        if (j2 <= 0) {
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) atomicReference.get();
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(task, scheduledExecutorService);
            try {
                scheduledRunnable.setFuture(j <= 0 ? scheduledExecutorService.submit(scheduledRunnable) : scheduledExecutorService.schedule(scheduledRunnable, j, timeUnit));
                return scheduledRunnable;
            } catch (RejectedExecutionException e) {
                ErrorHandlerPlugins.onError(e);
                return emptyFuture;
            }
        } else {
            PeriodicTask periodicTask = new PeriodicTask(task);
            try {
                // A positive period repeats at a fixed rate; for example, j=0 and j2=50 runs now
                // and then every 50 units.
                periodicTask.setFuture(((ScheduledExecutorService) atomicReference.get()).scheduleAtFixedRate(periodicTask, j, j2, timeUnit));
                return periodicTask;
            } catch (RejectedExecutionException e2) {
                ErrorHandlerPlugins.onError(e2);
                return emptyFuture;
            }
        }
    }
}
