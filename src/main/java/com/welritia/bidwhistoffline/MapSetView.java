package com.welritia.bidwhistoffline;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The entry set (kind 0) or key set (kind 1) of an ArrayBackedMap, read through MapCollections.
 */
public final class MapSetView extends AbstractSet {
    public final MapCollections collections;
    public final int kind;

    public MapSetView(MapCollections collections, int kind) {
        this.collections = collections;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new MapViewIterator(collections, kind);
    }

    @Override
    public int size() {
        return collections.size();
    }

}
