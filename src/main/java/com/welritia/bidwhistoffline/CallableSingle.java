/*
 * Runs a Callable synchronously for each subscriber and delivers its single result or its error,
 * checking the disposable at each step so a subscriber that has disposed receives nothing.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.Callable;

public final class CallableSingle extends Scheduler {

    public final Callable callable;

    public CallableSingle(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        WorkerFactory workerFactory = SerialFactory.defaultFactory;
        Cancellable runnableDisposable = new RunnableDisposable(workerFactory);
        // The observer gets the disposable before the call runs, so it can cancel during
        // onSubscribe and skip the call entirely.
        singleObserver.onSubscribe(runnableDisposable);
        if (runnableDisposable.isDisposed()) {
            return;
        }
        Object call;
        try {
            call = callable.call();
            // A null result is rejected here, so the observer receives an error instead of a null
            // success.
            ObjectChecks.requireNonNull(call, "The callable returned a null value");
        } catch (Throwable th) {
            CloseHelper.reportError(th);
            if (!runnableDisposable.isDisposed()) {
                singleObserver.onError(th);
            } else {
                // Once disposed, the observer can no longer take the error, so it goes to the
                // global handler instead.
                ErrorHandlerPlugins.reportUndeliverable(th);
            }
            return;
        }
        if (!runnableDisposable.isDisposed()) {
            singleObserver.onSuccess(call);
        }
    }

}
