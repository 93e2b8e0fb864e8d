/*
 * Exceptional completion for a cancelled continuation: a null cause is replaced by a
 * CancellationException naming the continuation, and the handled flag goes to the parent.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends CompletedExceptionally {
    /**
     * Field updater over _resumed, which must stay a volatile int for the updater to accept it.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");
    private volatile int _resumed = 0;

    public CancelledContinuation(CancellableTask continuation, Throwable th, boolean handled) {
        super(handled, th == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : th);
    }
}
