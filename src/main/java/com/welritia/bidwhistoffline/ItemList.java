/*
 * Wraps a List of items in a final field; the list is stored as passed, not copied.
 */
package com.welritia.bidwhistoffline;

import java.util.List;

public final class ItemList {
    public final List items;

    public ItemList(List list) {
        this.items = list;
    }

}
