/*
 * Fixed-size, random-access list view over a BinaryPayload array, with a parallel int array kept
 * alongside. Both arrays are stored as passed, not copied, so later writes to them show through
 * the list.
 */
package com.welritia.bidwhistoffline;

import java.util.RandomAccess;

public final class FrozenItemList extends IndexedList implements RandomAccess {
    public final int[] indices;
    public final BinaryPayload[] items;

    public FrozenItemList(BinaryPayload[] items, int[] indices) {
        this.items = items;
        this.indices = indices;
    }

    @Override
    public final int size() {
        return items.length;
    }

    @Override
    public final boolean contains(Object element) {
        // Non-BinaryPayload arguments answer false without reaching the superclass search.
        return element instanceof BinaryPayload && super.contains((BinaryPayload) element);
    }

    @Override
    public final Object get(int i) {
        // Out-of-range i throws ArrayIndexOutOfBoundsException from the array access.
        BinaryPayload item = items[i];
        return item;
    }

    @Override
    public final int indexOf(Object element) {
        // Mismatched types give -1 directly; only BinaryPayload arguments are searched.
        return !(element instanceof BinaryPayload) ? -1 : super.indexOf((BinaryPayload) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return !(element instanceof BinaryPayload) ? -1 : super.lastIndexOf((BinaryPayload) element);
    }
}
