/*
 * Gives a read-only view of a string list iterator. Navigation calls go straight to the delegate,
 * while remove, set and add each throw UnsupportedOperationException.
 */
package com.welritia.bidwhistoffline;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {
    /**
     * Nothing in this class assigns the delegate. It must be set before first use, or every
     * navigation call throws NullPointerException.
     */
    public ListIterator<String> delegate;

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public String next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public String previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String s) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String or) {
        throw new UnsupportedOperationException();
    }
}
