/*
 * Runs a task repeatedly at a fixed rate on an AbstractScheduledExecutor by rescheduling itself
 * after each run. Run n is aimed at nextDeadlineNanos plus n periods, so lateness does not add up
 * over time. If the clock leaves the expected window, the schedule is rebuilt from the current
 * time.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class FixedRateRunnable implements Runnable {
    public final AbstractScheduledExecutor scheduler;
    public long runCount;
    public final Object task;
    public final AtomicDisposable cancelToken;
    public final long periodNanos;
    public long lastTickNanos;
    public long nextDeadlineNanos;

    public FixedRateRunnable(AbstractScheduledExecutor scheduledExecutor, long now, Runnable runnable, long first, AtomicDisposable atomicDisposable, long period) {
        this.scheduler = scheduledExecutor;
        this.task = runnable;
        this.cancelToken = atomicDisposable;
        this.periodNanos = period;
        this.lastTickNanos = first;
        this.nextDeadlineNanos = now;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long nextRun;
        ((Runnable) this.task).run();
        AtomicDisposable atomicDisposable = this.cancelToken;
        // If cancelToken was disposed, even while the task was running, no further run is
        // scheduled.
        if (!atomicDisposable.isDisposed()) {
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            AbstractScheduledExecutor abstractScheduledExecutor = this.scheduler;
            abstractScheduledExecutor.getClass();
            long now = AbstractScheduledExecutor.currentTimeIn(timeUnit);
            long drift = AbstractScheduler.driftToleranceNanos;
            long lastTick = this.lastTickNanos;
            long period = this.periodNanos;
            // The clock jumped outside the expected window: restart the schedule from now
            if (now + drift < lastTick || now >= lastTick + period + drift) {
                nextRun = now + period;
                this.runCount++;
                this.nextDeadlineNanos = nextRun - (period * this.runCount);
            } else {
                this.runCount++;
                // Example: base 0, period 1000 and runCount becoming 4 give nextRun 4000, however
                // late this run started.
                nextRun = this.nextDeadlineNanos + (this.runCount * period);
            }
            this.lastTickNanos = now;
            // replace stores the pending run's disposable in cancelToken without disposing the
            // finished one, and disposes the new one at once if cancelToken was disposed in the
            // meantime.
            DisposableHelper.replace(atomicDisposable, abstractScheduledExecutor.schedule(this, nextRun - now, timeUnit));
        }
    }
}
