/*
 * Pairs a source iterable with a function object and uses kind to pick how iteration behaves. Kind
 * 0 gives a FilteringIterator, which yields only the elements the function accepts, and any other
 * kind gives a MappingIterator.
 */
package com.welritia.bidwhistoffline;

import java.util.Iterator;

public final class FilteredIterable implements ClosableIterable {

    public final int kind;
    public final ClosableIterable source;
    public final ErrorHandler predicate;

    /**
     * Both branches store the same two fields, so kind alone changes behaviour later.
     */
    public FilteredIterable(ClosableIterable source, CancellationHandler predicate, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = source;
                this.predicate = (ErrorHandler) predicate;
                return;
            default:
                this.source = source;
                this.predicate = (ErrorHandler) predicate;
                return;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new FilteringIterator(this);
            default:
                return new MappingIterator(this);
        }
    }
}
