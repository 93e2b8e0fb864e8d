/*
 * Lazily creates and caches one PoolItem per int key: getOrCreate returns the stored item, or
 * stores and returns a new one. items must be set before the first call.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseArray;

import java.util.Set;

public final class SparseObjectPool {
    public Set keys;
    public SparseArray items;
    public int count;;

    public final PoolItem getOrCreate(int key) {
        SparseArray sparseArray = this.items;
        PoolItem value = (PoolItem) sparseArray.get(key);
        if (value == null) {
            value = new PoolItem();
            sparseArray.put(key, value);
        }
        return value;
    }
}
