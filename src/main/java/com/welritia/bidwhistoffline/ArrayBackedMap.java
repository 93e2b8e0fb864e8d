/*
 * Adds the java.util.Map interface on top of androidx SimpleArrayMap, so the compact array storage
 * can be passed wherever a Map is expected. The entry, key and value views come from one
 * MapCollections adapter of kind 0, which is created on first use and then kept, so repeated calls
 * return the same view objects.
 */
package com.welritia.bidwhistoffline;

import androidx.collection.SimpleArrayMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArrayBackedMap extends SimpleArrayMap implements Map {
    /**
     * Null until entrySet, keySet or values is first called; it then holds the adapter and the
     * three cached views.
     */
    public MapCollections collections;

    public ArrayBackedMap() {
    }

    public ArrayBackedMap(int capacity) {
        super(capacity);
    }

    public ArrayBackedMap(SimpleArrayMap hash) {
        super(hash);
    }

    /**
     * Scans from index 0 and returns the first position whose value matches, with null matching
     * only null, or -1 if none does. For example, values [a, null, a] give 0 for a and 1 for null.
     */
    public final int findValueIndex(Object value) {
        for (int i = 0; i < size(); i++) {
            Object v = valueAt(i);
            if (value == null ? v == null : value.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Set entrySet() {
        if (collections == null) {
            collections = new MapCollections(this, 0);
        }
        MapCollections collections1 = collections;
        if (collections1.entrySetView == null) {
            // Both set views use MapSetView; only the second argument differs, 0 here and 1 in
            // keySet.
            collections1.entrySetView = new MapSetView(collections1, 0);
        }
        return collections1.entrySetView;
    }

    @Override
    public final Set keySet() {
        if (collections == null) {
            collections = new MapCollections(this, 0);
        }
        MapCollections collections1 = collections;
        if (collections1.keySetView == null) {
            collections1.keySetView = new MapSetView(collections1, 1);
        }
        return collections1.keySetView;
    }

    @Override
    public final void putAll(Map map) {
        // Reserves room once for the worst case, where every incoming key is new; duplicate keys
        // only overwrite, so the final size can be below this capacity.
        int capacity = size() + map.size();
        ensureCapacity(capacity);
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        if (collections == null) {
            collections = new MapCollections(this, 0);
        }
        MapCollections collections1 = collections;
        if (collections1.valuesView == null) {
            collections1.valuesView = new MapValuesView(collections1);
        }
        return collections1.valuesView;
    }
}
