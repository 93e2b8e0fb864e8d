/*
 * Wraps PoolBase so that acquire and release each run while holding one private lock, letting
 * several threads share the pool; release also rejects a null instance before locking.
 */
package com.welritia.bidwhistoffline;

public final class SynchronizedPool extends PoolBase {
    public final Object lock = new Object();

    public SynchronizedPool(int capacity) {
        super(capacity);
    }

    @Override
    public final boolean release(Object object) {
        Preconditions2.checkNotNullParameter(object, "instance");
        synchronized (lock) {
            return super.release(object);
        }
    }

    @Override
    public final Object acquire() {
        Object object;
        synchronized (lock) {
            object = super.acquire();
        }
        return object;
    }
}
