/*
 * Object pool that, when an entry is evicted, puts its PooledKey back on PooledKey's shared deque
 * so obtain can reuse it.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayDeque;

public final class PoolReleaser extends ObjectPool {

    public PoolReleaser(long j) {
        super(j);
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        PooledKey multikey = (PooledKey) obj;
        // Throws NullPointerException on a null key before it can enter the deque.
        multikey.getClass();
        ArrayDeque arrayDeque = PooledKey.POOL;
        synchronized (arrayDeque) {
            // Locks the same deque that obtain locks, so threads that evict and obtain at the same
            // time do not corrupt it.
            arrayDeque.offer(multikey);
        }
    }
}
