/*
 * Callback that releases the SimpleMutex it holds when it is invoked with a cause, then returns
 * the unit value. The mode chosen at construction decides whether the mutex's owner field is
 * cleared before the unlock.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CompletionHandler extends ErrorHandler implements CancellationHandler {

    public final SimpleMutex           continuation;
    public final LockContinuation cancellableContinuationImpl;
    public final int                              mode;


    public CompletionHandler(SimpleMutex continuation,
                             LockContinuation cancellableContinuationImpl,
                             int mode) {
        super(1);
        this.mode = mode;
        this.continuation = continuation;
        this.cancellableContinuationImpl = cancellableContinuationImpl;
    }

    @Override
    public final Object invoke(Object cause) {
        switch(mode) {
            case 0:
                Throwable cause1 = (Throwable) cause;
                this.continuation.unlock(null);
                return UnitValue.INSTANCE;
            default:
                Throwable cause2 = (Throwable) cause;
                // Any mode other than 0 first sets the mutex's owner to null through the static
                // field updater, then unlocks with a null owner. Mode 0 unlocks without touching
                // the owner field.
                AtomicReferenceFieldUpdater updater = SimpleMutex.ownerUpdater;
                SimpleMutex mutex = this.continuation;
                updater.set(mutex, null);
                mutex.unlock(null);
                return UnitValue.INSTANCE;
        }
    }


}
