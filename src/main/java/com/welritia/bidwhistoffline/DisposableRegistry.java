/*
 * Calls dispose on each map value in insertion order, then empties the map. If a dispose throws,
 * the map is not cleared.
 */
package com.welritia.bidwhistoffline;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class DisposableRegistry {

    public final LinkedHashMap entries = new LinkedHashMap();

    public final void disposeAll() {
        LinkedHashMap linkedHashMap = this.entries;
        for (DisposableItem item : (Collection<DisposableItem>) linkedHashMap.values()) {
            item.dispose();
        }
        linkedHashMap.clear();
    }
}
