/*
 * A continuation that can be cancelled or queued with a cancellation handler, checked for
 * activity, and given errors.
 */
package com.welritia.bidwhistoffline;

public interface ActiveChannel extends kotlin.coroutines.Continuation {

    void cancel(Object obj, CancellationHandler CancellationHandler);

    TypedValue2 enqueue(Object obj, CancellationHandler CancellationHandler);

    boolean isActive();

    void onError(Object obj);
}
