/*
 * Relays one success or error result to a downstream observer, holding the upstream Disposable in
 * its own atomic reference. As a Runnable, run subscribes the worker with this same object, so the
 * subscription can be scheduled for later.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutSingleObserver extends AtomicReference<Disposable> implements ResultObserver, Disposable, Runnable {
    private static final long serialVersionUID = 7000911171163930287L;
    public final ResultObserver downstream;
    public final AtomicDisposable timer;
    public final Observable2 worker;

    /**
     * Disposes the upstream reference held in this object, and then the separate timer.
     */
    @Override
    public final void dispose() {
        Scheduler.dispose(this);
        AtomicDisposable scheduler = this.timer;
        Scheduler.dispose(scheduler);
    }

    public TimeoutSingleObserver(ResultObserver b, Observable2 worker2) {
        this.downstream = b;
        this.worker = worker2;
        this.timer = new AtomicDisposable();
    }

    @Override
    public final boolean isDisposed() {
        // Reports disposed only when the stored reference is Scheduler.DISPOSED.
        return get() == Scheduler.DISPOSED;
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Hands the upstream Disposable to Scheduler.set together with this reference.
        Scheduler.set(this, d);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }

    /**
     * Subscribing here makes the worker deliver its onSubscribe and its result to this object.
     */
    @Override
    public final void run() {
        this.worker.subscribe(this);
    }
}
