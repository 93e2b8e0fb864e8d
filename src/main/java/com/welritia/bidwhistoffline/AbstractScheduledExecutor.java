/*
 * Abstract runner for delayed tasks whose actual scheduling is supplied by subclasses through
 * schedule. execute schedules a task with zero delay. scheduleAtFixedRate wraps the task in a
 * FixedRateRunnable that carries the start time and period in nanoseconds along with a result
 * handle. That handle first holds a placeholder and then receives the first run's disposable.
 * Clock readings come from the wall clock or nanoTime, chosen by the shared
 * AbstractScheduler.useNanoTime flag.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduledExecutor implements Disposable {

    public static long currentTimeIn(TimeUnit unit) {
        if (!com.welritia.bidwhistoffline.AbstractScheduler.useNanoTime) {
            // The millisecond value is truncated on conversion, so 1500 ms read as SECONDS gives
            // 1.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        } else {
            return unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
        }
    }

    public void execute(Runnable task) {
        schedule(task, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable schedule(Runnable runnable, long delay, TimeUnit unit);

    public final Disposable scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        AtomicDisposable first = new AtomicDisposable();
        AtomicDisposable result = new AtomicDisposable();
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
        Disposable d = schedule(FixedRateRunnable, initialDelay, timeUnit);
        // If schedule returns EmptyDisposable.INSTANCE, that instance is returned to the caller
        // instead of the wrapper.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }
        // replace puts d into the placeholder without disposing the previous value.
        DisposableHelper.replace(first, d);
        return result;
    }
}
