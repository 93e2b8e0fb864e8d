/*
 * Forwards position-based operations (size, get by index, find index, remove at index) to either
 * an ArrayBackedMap or an ArraySet, casting the target according to kind on every call.
 * ArrayBackedMap builds one instance with kind 0 and stores its entry, key and values views in the
 * three fields, so the adapter also acts as the cache for those views. Two static helpers provide
 * key retention and set equality for a map or set argument.
 */
package com.welritia.bidwhistoffline;

import androidx.collection.ArraySet;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * An adapter that lets the set and collection views work over either an ArrayBackedMap or an
 * ArraySet. Every method switches on kind.
 */
public final class MapCollections {
    // 0 when the target is an ArrayBackedMap, otherwise an ArraySet
    public final int kind;
    /**
     * Cast on every use according to kind, so a kind that does not match the target's real type
     * throws ClassCastException at the first call.
     */
    public final Object target;
    /**
     * These three fields are filled in by ArrayBackedMap on first request and stay null until
     * then.
     */
    public MapSetView entrySetView;
    public MapSetView keySetView;
    public MapValuesView valuesView;

    public MapCollections(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    /**
     * Removes each key that the collection lacks through the key-set iterator, then reports
     * whether the size changed. For example, keys {a, b, c} with collection {b} lose a and c; 3 is
     * not equal to 1, so the result is true.
     */
    public static boolean retainKeys(Map map, Collection collection) {
        int size = map.size();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return size != map.size();
    }

    /**
     * Equality follows the Set contract: the two sets are equal when the sizes match and this set
     * contains every element of the other. A NullPointerException or ClassCastException from
     * containsAll counts as not equal instead of being thrown.
     */
    public static boolean equalsSet(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (other instanceof Set) {
            Set set2 = (Set) other;
            try {
                if (set.size() == set2.size() && set.containsAll(set2)) {
                    return true;
                }
                return false;
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    public final void clearTarget() {
        switch (this.kind) {
            case 0:
                ((ArrayBackedMap) this.target).clear();
                return;
            default:
                ((ArraySet) this.target).clear();
                return;
        }
    }

    /**
     * For a list, offset is ignored and index reads items directly. For a map, offset 0 gives the
     * key and 1 the value.
     */
    public final Object getEntry(int index, int offset) {
        switch (this.kind) {
            case 0:
                // Offset 0 reads the key, 1 the value
                return offset == 0 ? ((ArrayBackedMap) this.target).keyAt(index) : ((ArrayBackedMap) this.target).valueAt(index);
            default:
                return ((ArraySet) this.target).valueAt(index);
        }
    }

    public final Map getMap() {
        switch (this.kind) {
            case 0:
                return (ArrayBackedMap) this.target;
            default:
                // Only kind 0 has a map; asking a set-backed adapter for one throws.
                throw new UnsupportedOperationException("not a map");
        }
    }

    public final int size() {
        switch (this.kind) {
            case 0:
                return ((ArrayBackedMap) this.target).size();
            default:
                return ((ArraySet) this.target).size();
        }
    }

    public final int indexOfKey(Object key) {
        switch (this.kind) {
            case 0:
                return ((ArrayBackedMap) this.target).indexOfKey(key);
            default:
                return ((ArraySet) this.target).indexOf(key);
        }
    }

    public final int indexOfValue(Object value) {
        switch (this.kind) {
            case 0:
                // Map values are found by a linear scan through findValueIndex; for a set, a value
                // search is the same as a key search.
                return ((ArrayBackedMap) this.target).findValueIndex(value);
            default:
                return ((ArraySet) this.target).indexOf(value);
        }
    }

    public final void removeAt(int i) {
        switch (this.kind) {
            case 0:
                ((ArrayBackedMap) this.target).removeAt(i);
                return;
            default:
                ((ArraySet) this.target).removeAt(i);
                return;
        }
    }

    /**
     * Follows the Collection.toArray(T[]) rules: an array that is too small is replaced by a new
     * one of the same component type and exact size, and a larger one gets null just after the
     * last element. i is passed through as getEntry's offset. For example, size 2 and length 5
     * fill slots 0 and 1, set slot 2 to null and leave slots 3 and 4 as they were.
     */
    public final Object[] toArray(Object[] objArr, int i) {
        int length = size();
        if (objArr.length < length) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), length);
        }
        for (int i2 = 0; i2 < length; i2++) {
            objArr[i2] = getEntry(i2, i);
        }
        if (objArr.length > length) {
            objArr[length] = null;
        }
        return objArr;
    }
}
