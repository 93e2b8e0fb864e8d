/*
 * Lazy iterator that yields only the source elements for which the owner's predicate returns true.
 */
package com.welritia.bidwhistoffline;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, IteratorMarker {
    public final FilteredIterable owner;
    public final Iterator sourceIterator;
    /**
     * -1 means no lookahead has been done yet, 1 means nextValue holds a match, and 0 means the
     * source is exhausted.
     */
    public int state;
    public Object nextValue;

    public FilteringIterator(FilteredIterable filteredIterable) {
        super();
        this.owner = filteredIterable;
        this.sourceIterator = filteredIterable.source.iterator();
        this.state = -1;
    }

    /**
     * Pulls from the source until it finds a match, so each source element is tested once; the
     * predicate must return a Boolean.
     */
    public final void advance() {
        Iterator iterator = this.sourceIterator;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Boolean) ((CancellationHandler) this.owner.predicate).invoke(element)).booleanValue()) {
                this.nextValue = element;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        // Only state -1 starts a search, so once state 0 is reached hasNext stays false without
        // touching the source.
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        // For example, a source of 1, 2, 3 with an odd-number test returns 1, then skips 2 and
        // returns 3; clearing nextValue drops the reference, and -1 forces the next lookahead.
        Object value = this.nextValue;
        this.nextValue = null;
        this.state = -1;
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
