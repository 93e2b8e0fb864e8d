/*
 * Runs Runnables through a worker that each call creates anew with createWorker, and returns a
 * Disposable handle. scheduleDirect and scheduleDirectWithUnit submit a one-shot task with zero
 * delay, and schedulePeriodicDirect submits a fixed-rate task. The two static settings are read
 * from system properties once, when the class loads.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler {
    public static final long driftToleranceNanos;
    /**
     * Boolean.getBoolean yields true only when the property is set to "true", ignoring case.
     */
    public static final boolean useNanoTime = Boolean.getBoolean("rx2.scheduler.use-nanotime");

    public abstract AbstractScheduledExecutor createWorker();

    static {
        String s = "rx2.scheduler.drift-tolerance";
        // The property is read as minutes with a default of 15, so by default the tolerance
        // becomes 900,000,000,000 nanoseconds.
        long tolerance =  Long.getLong(s, 15);
        driftToleranceNanos = TimeUnit.MINUTES.toNanos(tolerance);
    }

    public AbstractScheduler() {
    }

    public Disposable scheduleDirect(Runnable run) {
        return scheduleDirectWithUnit(run, TimeUnit.NANOSECONDS);
    }

    public Disposable scheduleDirectWithUnit(Runnable run, TimeUnit timeUnit) {
        AbstractScheduledExecutor w = createWorker();
        SchedulerDirectTask task = new  SchedulerDirectTask(run, w);
        w.schedule(task, 0, timeUnit);
        return task;
    }

    public Disposable schedulePeriodicDirect(Runnable run, long initialDelay, long period, TimeUnit timeUnit) {
        AbstractScheduledExecutor w = createWorker();
        SchedulerPeriodicTask task = new  SchedulerPeriodicTask(1, run, w);
        Disposable d = w.scheduleAtFixedRate(task, initialDelay, period, timeUnit);
        // The empty result from the worker is returned as is instead of the task.
        return d == EmptyDisposable.INSTANCE ? d : task;
    }
}
