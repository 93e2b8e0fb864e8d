/*
 * Reusable wrapper around a key object whose equality and hash come from the wrapped key. obtain
 * takes an instance from a shared ArrayDeque of released wrappers, or creates one when the deque
 * is empty, and then sets its key. PoolReleaser puts evicted wrappers back on the deque. Every
 * access to the deque shown here is synchronized on the deque itself.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayDeque;

public final class PooledKey {
    public static final ArrayDeque POOL;
    public Object key;

    static {
        // Reading the field forces CharTable to be initialized first.
        char[] unusedChars = CharTable.CHARS;
        POOL = new ArrayDeque(0);
    }

    public static PooledKey obtain(Object obj) {
        PooledKey abstractLongSortedSetView2;
        ArrayDeque arrayDeque = POOL;
        synchronized (arrayDeque) {
            abstractLongSortedSetView2 = (PooledKey) arrayDeque.poll();
        }
        if (abstractLongSortedSetView2 == null) {
            abstractLongSortedSetView2 = new PooledKey();
        }
        // A reused wrapper still holds its previous key until this assignment, so it must not be
        // compared or hashed before obtain returns.
        abstractLongSortedSetView2.key = obj;
        return abstractLongSortedSetView2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PooledKey)) {
            return false;
        }
        PooledKey multikey = (PooledKey) obj;
        multikey.getClass();
        // A null wrapped key throws NullPointerException here, and also in hashCode.
        return this.key.equals(multikey.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
