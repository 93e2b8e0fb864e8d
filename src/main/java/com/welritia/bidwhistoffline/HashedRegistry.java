package com.welritia.bidwhistoffline;

import java.util.HashMap;

public final class HashedRegistry extends SafeIterableMap {
    public final HashMap entries = new HashMap<>();

    @Override
    public Entry findNode(Object key) {
        // Lookups use the HashMap, so it must hold every node that the list holds.
        return (Entry) entries.get(key);
    }

    @Override
    public Object removeEntry(Object key) {
        // Removes from both structures, so the HashMap never keeps a node that the list has
        // dropped.
        Object removed = super.removeEntry(key);
        entries.remove(key);
        return removed;
    }
}
