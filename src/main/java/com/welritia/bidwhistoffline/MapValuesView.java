/*
 * Presents a map's values as a collection view. Iteration goes through MapViewIterator kind 2, and
 * size is asked of the backing MapCollections on every call.
 */
package com.welritia.bidwhistoffline;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * The values of an ArrayBackedMap, read through MapCollections.
 */
public final class MapValuesView extends AbstractCollection {
    public final MapCollections collections;

    public MapValuesView(MapCollections collections) {
        this.collections = collections;
    }

    @Override
    public Iterator iterator() {
        return new MapViewIterator(collections, 2);
    }

    @Override
    public int size() {
        return collections.size();
    }
}
