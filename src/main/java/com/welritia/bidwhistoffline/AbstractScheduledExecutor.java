package com.welritia.bidwhistoffline;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduledExecutor implements AdManager {

    /**
     * Picks the clock from AbstractScheduler.useNanoTime; nanoTime readings compare only with each
     * other, not with wall-clock times.
     */
    public static long currentTimeIn(TimeUnit unit) {
        if (!com.welritia.bidwhistoffline.AbstractScheduler.useNanoTime) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        } else {
            return unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
        }
    }

    public void execute(ScheduledTask task) {
        schedule(task, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract AdManager schedule(Runnable runnable, long delay, TimeUnit unit);

    public final AdManager scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        DisposableHolder first = new DisposableHolder();
        DisposableHolder result = new DisposableHolder();
        // The returned handle points at first until the real scheduled task is swapped in below.
        result.lazySet(first);
        long periodNanos = timeUnit.toNanos(period);
        long firstNowNanos = currentTimeIn(TimeUnit.NANOSECONDS);
        long firstStartInNanos = firstNowNanos + timeUnit.toNanos(initialDelay);
        Runnable FixedRateRunnable = new FixedRateRunnable(
                this,
                firstStartInNanos,
                runnable,
                firstNowNanos,
                result,
                periodNanos);
        AdManager d = schedule(FixedRateRunnable, initialDelay, timeUnit);
        // When schedule yields the EmptyFuture sentinel, it is returned as is and both holders are
        // dropped.
        if (d == EmptyFuture.INSTANCE) {
            return d;
        }
        DisposableRefs.replace(first, d);
        return result;
    }
}
