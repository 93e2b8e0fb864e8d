/*
 * Lets an ArrayList be used as an Iterable by handing out that same list's iterator, so later
 * changes to the list appear in later loops.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListWrapper implements Iterable {
    public final ArrayList list;

    public ListWrapper(ArrayList list) {
        this.list = list;
    }

    public final Iterator iterator() {
        return this.list.iterator();
    }
}
