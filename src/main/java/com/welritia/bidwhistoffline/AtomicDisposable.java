/*
 * Holds a disposable in an atomic reference, so dispose swaps in the shared DISPOSED marker and
 * isDisposed is true only once that marker is stored.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
