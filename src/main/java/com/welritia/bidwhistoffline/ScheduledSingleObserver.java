/*
 * Catches the result of a Single, stores the value or the error, and schedules itself on the given
 * scheduler with zero delay, so run hands that result downstream on the scheduler's thread. The
 * reference first holds the upstream subscription and is then replaced by the scheduled task, so
 * dispose cancels whichever is current.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledSingleObserver extends AtomicReference<Disposable> implements SingleObserver<Object>, Disposable, Runnable {
    private static final long serialVersionUID = 3528003840217436037L;
    public final SingleObserver<Object> downstream;
    public Throwable error;
    public final Scheduler scheduler;
    public Object value;

    public ScheduledSingleObserver(SingleObserver<Object> singleObserver, Scheduler worker) {
        this.downstream = singleObserver;
        this.scheduler = worker;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onError(Throwable e) {
        this.error = e;
        DisposableHelper.replace(this, this.scheduler.scheduleDirect(this, 0L, TimeUnit.NANOSECONDS));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce refuses a second subscription, so downstream is told about this observer only
        // once.
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object t) {
        this.value = t;
        DisposableHelper.replace(this, this.scheduler.scheduleDirect(this, 0L, TimeUnit.NANOSECONDS));
    }

    @Override
    public final void run() {
        // If an error was stored it is delivered; otherwise the stored value, which may be null,
        // goes downstream.
        Throwable th = this.error;
        SingleObserver<Object> singleObserver = this.downstream;
        if (th != null) {
            singleObserver.onError(th);
        } else {
            singleObserver.onSuccess(this.value);
        }
    }
}
