/*
 * Deque of PoolEntry objects that recycle clears before storing.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayDeque;

public final class ObjectPool
{
    public final ArrayDeque entries;

    public ObjectPool(int mode)
    {
        // Mode 1 uses the default initial capacity; every other mode starts with capacity 0 and
        // grows on first offer.
        switch (mode)
        {
        case 1:
            entries = new ArrayDeque<>();
            return;
        default:
            char[] chars = MainThread.chars;
            entries = new ArrayDeque<>(0);
            return;
        }
    }

    public synchronized void recycle(final PoolEntry entry)
    {
        // Both references are dropped first, so pooled entries keep nothing alive.
        entry.first = null;
        entry.second = null;
        entries.offer(entry);
    }
}
