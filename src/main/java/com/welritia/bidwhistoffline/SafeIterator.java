package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** Iterates over a snapshot of a collection, so the collection may change meanwhile. */
public final class SafeIterator implements Iterator {
    private final Iterator snapshot;

    public SafeIterator(Collection items) {
        this.snapshot = new ArrayList(items).iterator();
    }

    @Override
    public boolean hasNext() {
        return snapshot.hasNext();
    }

    @Override
    public Object next() {
        return snapshot.next();
    }
}
