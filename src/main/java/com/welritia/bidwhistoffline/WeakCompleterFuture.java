/*
 * ListenableFuture that forwards get, listeners, state queries and toString to an inner
 * CompleterFuture and holds its FutureCompleter only through a WeakReference, so this future alone
 * does not keep the completer reachable. The inner future gets a back-reference to this wrapper
 * and uses it to describe its pending state.
 */
package com.welritia.bidwhistoffline;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCompleterFuture implements ListenableFuture {
    public final CompleterFuture innerFuture;
    public final WeakReference completerRef;

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return innerFuture.get(timeout, unit);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return innerFuture.get();
    }

    public WeakCompleterFuture(FutureCompleter completer) {
        innerFuture = new CompleterFuture(this);
        completerRef = new WeakReference(completer);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        innerFuture.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean interruptIfRunning) {
        // The completer is read before cancelling. If the cancel succeeds and the completer is
        // still reachable, its tag and future are cleared and its cancellationFuture is set to
        // null; a collected completer is skipped.
        FutureCompleter completer = (FutureCompleter) completerRef.get();
        boolean cancelled = innerFuture.cancel(interruptIfRunning);
        if (cancelled && completer != null) {
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
        }

        return cancelled;
    }

    @Override
    public final boolean isCancelled() {
        return innerFuture.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return innerFuture.isDone();
    }

    @Override
    public final String toString() {
        return innerFuture.toString();
    }
}
