/*
 * Walks a MapCollections target by an index that starts at -1 and is raised before each read.
 * hasNext compares index + 1 with the live size. Kind 0 returns a new Map.Entry that reads its key
 * and value by position when called. Kinds 1 and 2 return slot 0 or slot 1 of the entry at the
 * index. remove deletes at the index and steps back one place, so iteration carries on with the
 * element that shifted down.
 */
package com.welritia.bidwhistoffline;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a MapCollections target by index: kind 0 gives entries, 1 keys, 2 values.
 */
public final class MapViewIterator implements Iterator {
    public final MapCollections collections;
    public final int kind;
    /**
     * -1 means no element has been returned yet.
     */
    public int index = -1;
    /**
     * next sets it and remove clears it, so a second remove without a next throws
     * IllegalStateException.
     */
    public boolean canRemove;

    public MapViewIterator(MapCollections collections, int kind) {
        this.collections = collections;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index + 1 < collections.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        canRemove = true;
        if (kind == 0) {
            // The entry keeps the position, not the key. It reads whatever sits at that index when
            // it is called.
            final int at = index;
            return new Map.Entry() {
                @Override
                public Object getKey() {
                    return collections.getEntry(at, 0);
                }

                @Override
                public Object getValue() {
                    return collections.getEntry(at, 1);
                }

                @Override
                public Object setValue(Object value) {
                    return ((ArrayBackedMap) collections.target).setValueAt(at, value);
                }

                @Override
                public boolean equals(Object o) {
                    if (!(o instanceof Map.Entry)) {
                        return false;
                    }
                    Map.Entry e = (Map.Entry) o;
                    Object k = getKey();
                    Object v = getValue();
                    return (k == null ? e.getKey() == null : k.equals(e.getKey()))
                            && (v == null ? e.getValue() == null : v.equals(e.getValue()));
                }

                @Override
                public int hashCode() {
                    Object k = getKey();
                    Object v = getValue();
                    // Hashes the key XOR the value, with null counting as 0, which matches the
                    // equality test above.
                    return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
                }
            };
        }
        // Kind 1 reads slot 0 (the key), and kind 2 reads slot 1 (the value).
        return collections.getEntry(index, kind == 1 ? 0 : 1);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        collections.removeAt(index);
        // Example: removing at index 2 leaves index at 1. The next call moves to 2, which now
        // holds the element that was at 3.
        index--;
        canRemove = false;
    }
}
