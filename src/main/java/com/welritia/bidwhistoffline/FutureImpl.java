/*
 * Settable future: set, setException and setFuture each compare-and-swap the value from null, so
 * only the first to succeed decides the result and calls complete.
 */
package com.welritia.bidwhistoffline;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureImpl extends AbstractFutureBase {

    /**
     * Null is stored as NULL_VALUE, since null in the slot means unset.
     */
    public final boolean set(Object obj) {
        obj = obj == null ? AbstractFutureBase.NULL_VALUE : obj;
        if (!AbstractFutureBase.VALUE_HELPER.casValue(this, null, obj)) {
            return false;
        }
        AbstractFutureBase.complete(this);
        return true;
    }

    public final boolean setException(Throwable th) {
        if (!AbstractFutureBase.VALUE_HELPER.casValue(this, null, new FailureHolder(th))) {
            return false;
        }
        AbstractFutureBase.complete(this);
        return true;
    }

    public final boolean setFuture(ListenableFuture future) {
        FailureHolder failure;
        // Throws NullPointerException on a null future before any state changes.
        future.getClass();
        Object current = value;
        if (current == null) {
            if (future.isDone()) {
                Object futureValue = AbstractFutureBase.getFutureValue(future);
                if (!AbstractFutureBase.VALUE_HELPER.casValue(this, null, futureValue)) {
                    return false;
                }
                AbstractFutureBase.complete(this);
                return true;
            }
            // An unfinished future is linked through a ListenerTask placeholder that runs on
            // DirectExecutor2.
            ListenerTask listenerTask = new ListenerTask(this, future);
            if (AbstractFutureBase.VALUE_HELPER.casValue(this, null, listenerTask)) {
                try {
                    future.addListener(listenerTask, DirectExecutor2.INSTANCE);
                    return true;
                } catch (Throwable th) {
                    try {
                        failure = new FailureHolder(th);
                    } catch (Throwable unused) {
                        failure = FailureHolder.FALLBACK;
                    }
                    AbstractFutureBase.VALUE_HELPER.casValue(this, listenerTask, failure);
                    return true;
                }
            }
            current = value;
        }
        // When the value is already set and is an ActivityHelper, the given future is cancelled
        // with that helper's mayInterrupt flag; false is returned.
        if (current instanceof ActivityHelper) {
            future.cancel(((ActivityHelper) current).mayInterrupt);
        }
        return false;
    }

}
