/*
 * Keeps a map of Comparable keys sorted in two tiers. Up to initialCapacity of the smallest keys
 * live in a sorted list found by binary search, and larger keys spill into a TreeMap overflow.
 * putEntry inserts into the list and, when the list is full, moves its largest entry to the
 * overflow; removeAt pulls the smallest overflow entry back. As a result every list key stays
 * below every overflow key, and the overflow is empty whenever the list has room. Mutators check
 * isImmutable first and throw while it is set.
 */
package com.welritia.bidwhistoffline;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {
    public static final int EMPTY_SIZE;
    /**
     * Created lazily by entrySet; volatile makes the published view visible to other threads.
     */
    public volatile MapEntrySet entrySetCache;
    public List entryList;
    public boolean isImmutable;
    /**
     * Maximum number of entries held in the sorted list; the list's ArrayList is also created with
     * this capacity.
     */
    public final int initialCapacity;
    /**
     * Starts as an immutable empty map and becomes a TreeMap on the first spill;
     * descendingOverflow is a reverse view of that same TreeMap.
     */
    public Map overflow;
    public Map descendingOverflow;

    static {
        EMPTY_SIZE = 0;
    }

    public SortedArrayMap(int i) {
        this.initialCapacity = i;
        this.entryList = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    /**
     * Searches only the list. It returns the key's index, or -(insertionPoint + 1) when the key is
     * absent, the same encoding Collections.binarySearch uses.
     */
    public final int binarySearch(Comparable comparable) {
        int compareTo;
        int size = this.entryList.size();
        int i = size - 1;
        // The last element is checked first, so a key larger than all present keys costs one
        // comparison. For example, with keys 1,3,5 and key 7, compareTo > 0 returns -(3+1) = -4,
        // meaning insert at index 3.
        if (i >= 0) {
            compareTo = comparable.compareTo(((SortedEntry) this.entryList.get(i)).key);
            if (compareTo > 0) {
                return -(size + 1);
            }
            if (compareTo == 0) {
                return i;
            }
        }
        // From here on, size holds the low bound of the search and i holds the high bound.
        size = 0;
        while (size <= i) {
            int i2 = (size + i) / 2;
            compareTo = comparable.compareTo(((SortedEntry) this.entryList.get(i2)).key);
            if (compareTo < 0) {
                i = i2 - 1;
            } else if (compareTo > 0) {
                size = i2 + 1;
            } else {
                return i2;
            }
        }
        // Low ends at the insertion point. For keys 1,3,5 and key 4, mid 1 moves low to 2, then
        // mid 2 moves high to 1, giving -(2+1) = -3.
        return -(size + 1);
    }

    public final void ensureMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Map.Entry entryAt(int i) {
        return (Map.Entry) this.entryList.get(i);
    }

    /**
     * Swaps the constructor's empty map for a real TreeMap the first time one is needed; a TreeMap
     * that has merely become empty is kept.
     */
    public final SortedMap ensureOverflowMap() {
        ensureMutable();
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            Map treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = ((TreeMap) treeMap).descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    /**
     * Returns a shared empty iterable when nothing has spilled, rather than the overflow's entry
     * set.
     */
    public final Iterable overflowEntries() {
        return this.overflow.isEmpty() ? BooleanComparisons.emptyIterable : this.overflow.entrySet();
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        ensureMutable();
        int binarySearch = binarySearch(comparable);
        // A key already in the list keeps its slot; only its value is replaced through the entry.
        if (binarySearch >= 0) {
            return ((SortedEntry) this.entryList.get(binarySearch)).setValue(obj);
        }
        ensureMutable();
        boolean isEmpty = this.entryList.isEmpty();
        int i = this.initialCapacity;
        // On the first insert, the empty immutable list from the constructor is swapped for an
        // ArrayList sized to the capacity.
        if (isEmpty && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(i);
        }
        // Decodes the insertion point; for example, -4 becomes 3.
        binarySearch = -(binarySearch + 1);
        // A key that would land at or past the capacity sorts after every list key, so it goes
        // straight to the overflow, whose put also updates a key already stored there. With
        // capacity 3 and list keys 1,3,5, key 7 lands at 3 and is sent to the overflow.
        if (binarySearch >= i) {
            return ensureOverflowMap().put(comparable, obj);
        }
        // A full list first moves its largest entry to the overflow, which keeps the list at
        // capacity and its keys below every overflow key. For example, inserting 4 into 1,3,5 at
        // capacity 3 moves 5 out and leaves 1,3,4.
        if (this.entryList.size() == i) {
            SortedEntry sortedEntry = (SortedEntry) this.entryList.remove(i - 1);
            ensureOverflowMap().put(sortedEntry.key, sortedEntry.value);
        }
        this.entryList.add(binarySearch, new SortedEntry(this, comparable, obj));
        return null;
    }

    public final Object removeAt(int i) {
        ensureMutable();
        Object obj = ((SortedEntry) this.entryList.remove(i)).value;
        // Refills the freed slot with the smallest overflow entry, the first in TreeMap order.
        // Appending it at the end keeps the list sorted because that key exceeds every list key.
        if (!this.overflow.isEmpty()) {
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            List list = this.entryList;
            list.add(new SortedEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override
    public final void clear() {
        ensureMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key that is not Comparable throws ClassCastException here rather than returning false.
        Comparable comparable = (Comparable) obj;
        if (binarySearch(comparable) < 0) {
            if (!this.overflow.containsKey(comparable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new MapEntrySet(this);
        }
        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            return super.equals(obj);
        }
        SortedArrayMap sortedArrayMap = (SortedArrayMap) obj;
        int size = size();
        if (size != sortedArrayMap.size()) {
            return false;
        }
        // When both maps split their entries between the tiers the same way, list entries are
        // compared in order and then the overflows. A different split falls back to comparing the
        // full entry sets.
        int size2 = this.entryList.size();
        if (size2 != sortedArrayMap.entryList.size()) {
            return entrySet().equals(sortedArrayMap.entrySet());
        }
        for (int i = 0; i < size2; i++) {
            if (!entryAt(i).equals(sortedArrayMap.entryAt(i))) {
                return false;
            }
        }
        // If size2 equals size, this map's overflow is empty, and so is the other's, since both
        // sizes match.
        return size2 != size ? this.overflow.equals(sortedArrayMap.overflow) : true;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        return binarySearch >= 0 ? ((SortedEntry) this.entryList.get(binarySearch)).value : this.overflow.get(comparable);
    }

    /**
     * Adds up the list entries' hashes and then the overflow map's hash, which for a Map is itself
     * the sum of its entries' hashes.
     */
    @Override
    public final int hashCode() {
        int size = this.entryList.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((SortedEntry) this.entryList.get(i2)).hashCode();
        }
        return this.overflow.size() > 0 ? i + this.overflow.hashCode() : i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object obj) {
        ensureMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return removeAt(binarySearch);
        }
        // A key missing from the list may still be in the overflow; an empty overflow, including
        // the initial immutable one, is left untouched.
        return this.overflow.isEmpty() ? null : this.overflow.remove(comparable);
    }

    @Override
    public final int size() {
        return this.overflow.size() + this.entryList.size();
    }
}
