package com.welritia.bidwhistoffline;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stands in a FutureImpl's value while it follows another future; when that future is done its
 * result is copied over, unless the owner was completed another way meanwhile.
 */
public final class ListenerTask implements Runnable {
    public final AbstractFutureBase owner;
    public final ListenableFuture future;

    public ListenerTask(AbstractFutureBase owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        if (owner.value != this) {
            return;
        }
        Object v = AbstractFutureBase.getFutureValue(future);
        if (AbstractFutureBase.VALUE_HELPER.casValue(owner, this, v)) {
            AbstractFutureBase.complete(owner);
        }
    }
}
