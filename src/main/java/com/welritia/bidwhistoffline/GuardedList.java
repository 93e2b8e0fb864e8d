/*
 * Extends AbstractList with a public mutable flag that can freeze a list. The overridden add,
 * addAll, clear, remove, removeAll and retainAll each call checkMutable first and throw
 * UnsupportedOperationException once the flag is false. Subclasses supply get and size.
 */
package com.welritia.bidwhistoffline;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class GuardedList<E> extends AbstractList<E> implements ModifiableList {
    /**
     * Starts true; setting it to false makes later guarded calls throw.
     */
    public boolean mutable = true;

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override public boolean add(E element) {
        checkMutable();
        return super.add(element);
    }

    @Override public void clear() {
        checkMutable();
        super.clear();
    }

    /**
     * RandomAccess lists are compared element by element with indexed get, without iterators;
     * other lists fall back to AbstractList's iterator comparison. For example, [1,2] against
     * [1,3] returns false at index 1.
     */
    @Override public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }
        List<?> other = (List<?>) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(other.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same formula as List.hashCode, so equal lists of other types hash alike: [a,b]
     * gives 31*(31+a.hashCode())+b.hashCode().
     */
    @Override public final int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            hashCode = 31 * hashCode + get(i).hashCode();
        }
        return hashCode;
    }

    @Override public final boolean remove(Object o) {
        checkMutable();
        return super.remove(o);
    }

    @Override public final boolean removeAll(Collection<?> a) {
        checkMutable();
        return super.removeAll(a);
    }

    @Override public final boolean retainAll(Collection<?> a) {
        checkMutable();
        return super.retainAll(a);
    }

    @Override public boolean addAll(Collection<? extends E> c) {
        checkMutable();
        return super.addAll(c);
    }

    @Override public boolean addAll(int index, Collection<? extends E> c) {
        checkMutable();
        return super.addAll(index, c);
    }
}
