/*
 * Zero-argument function that returns the list it was built with; both branches of the kind switch
 * return that same list.
 */
package com.welritia.bidwhistoffline;

import java.util.List;

public final class ListSupplier extends kotlin.jvm.internal.Lambda implements ValueFactory {
    public final int kind;
    public final List items;

    public ListSupplier(List items, int kind) {
        super(0);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.items;
            default:
                return this.items;
        }
    }
}
