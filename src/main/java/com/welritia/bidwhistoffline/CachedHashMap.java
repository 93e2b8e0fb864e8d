/*
 * Caches the map's hash code in cachedHash and resets it to zero before every mutating call it
 * overrides (put, putAll, removeAt, setValueAt, clear), so hashCode asks the superclass again only
 * after a change.
 */
package com.welritia.bidwhistoffline;

import androidx.collection.SimpleArrayMap;

public final class CachedHashMap extends ArrayBackedMap {
    public int cachedHash;

    @Override
    public final void putAll(SimpleArrayMap bucket) {
        cachedHash = 0;
        super.putAll(bucket);
    }

    @Override
    public final Object removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object element) {
        cachedHash = 0;
        return super.setValueAt(index, element);
    }

    @Override
    public final void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero also means "not computed yet", so a map whose real hash is zero is recomputed on
        // every call.
        if (cachedHash == 0)
            cachedHash = super.hashCode();
        return cachedHash;
    }

    @Override
    public final Object put(Object key, Object value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
