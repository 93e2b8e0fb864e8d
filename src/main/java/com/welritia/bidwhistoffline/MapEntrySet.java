/*
 * Set view over a SortedArrayMap's entries. Size, clear and iteration go straight to the map,
 * while add, contains and remove look up the entry's key and compare the stored value.
 */
package com.welritia.bidwhistoffline;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    public final SortedArrayMap backingMap;

    public MapEntrySet(SortedArrayMap map) {
        backingMap = map;
    }

    @Override
    public final boolean add(Object e) {
        Map.Entry<Comparable, Object> entry = (Map.Entry<Comparable, Object>) e;

        if (!contains(entry)) {
            Comparable key = entry.getKey();
            Object value = entry.getValue();
            backingMap.putEntry(key, value);
            return true;
        }

        return false;
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean contains(Object o) {
        Map.Entry<Comparable<?>, Object> entry = (Map.Entry) o;
        Object key = entry.getKey();
        Object value = backingMap.get(key);
        Object entryValue = entry.getValue();
        return value == entryValue || (value != null && value.equals(entryValue));
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator(backingMap);
    }

    @Override
    public final boolean remove(Object o) {
        Map.Entry<Comparable<?>, Object> entry = (Map.Entry) o;
        if (contains(entry)) {
            Comparable key = entry.getKey();
            backingMap.remove(key);
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return backingMap.size();
    }
}
