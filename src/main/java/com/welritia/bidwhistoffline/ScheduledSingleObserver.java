package com.welritia.bidwhistoffline;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Moves delivery of the upstream result onto the scheduler's worker instead of the calling thread.
 * The reference slot holds the upstream Disposable, then the scheduled task.
 */
public final class ScheduledSingleObserver extends AtomicReference implements SingleObserver, Disposable, Runnable {
    private static final long serialVersionUID = 3528003840217436037L;
    public final SingleObserver downstream;
    public Throwable error;
    public final WorkerThread scheduler;
    public Object value;

    public ScheduledSingleObserver(SingleObserver singleObserver, WorkerThread worker) {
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
        // The result is stored before scheduling so that run() sees it.
        this.error = e;
        DisposableHelper.OooO0o0(this, this.scheduler.schedule(this, TimeUnit.NANOSECONDS));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.OooO0o(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object t) {
        this.value = t;
        DisposableHelper.OooO0o0(this, this.scheduler.schedule(this, TimeUnit.NANOSECONDS));
    }

    @Override
    public final void run() {
        Throwable th = this.error;
        SingleObserver singleObserver = this.downstream;
        // An error takes precedence over a value.
        if (th != null) {
            singleObserver.onError(th);
        } else {
            singleObserver.onSuccess(this.value);
        }
    }
}
