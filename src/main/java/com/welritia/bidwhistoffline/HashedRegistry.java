package com.welritia.bidwhistoffline;

import java.util.HashMap;

public final class HashedRegistry extends SafeIterableMap {
    public final HashMap entries = new HashMap<>();

    @Override
    public Entry findNode(Object key) {
        // Lookups use the HashMap first and fall back to the list, caching any node found there.
        Entry node = (Entry) entries.get(key);
        if (node == null) {
            node = super.findNode(key);
            if (node != null) {
                entries.put(key, node);
            }
        }
        return node;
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
