package com.welritia.bidwhistoffline;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a value until disposed; disposing clears it once and runs it when it is a Runnable.
 */
public abstract class AtomicRefDisposable extends AtomicReference implements Disposable {

    public AtomicRefDisposable(Object value) {
        super(value);
    }

    @Override
    public final void dispose() {
        Object value = getAndSet(null);
        if (value instanceof Runnable) {
            ((Runnable) value).run();
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
