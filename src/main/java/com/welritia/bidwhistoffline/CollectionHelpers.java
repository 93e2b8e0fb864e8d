/*
 * Searches the array in order, comparing with equals; null matches only null, and an empty array
 * gives false.
 */
package com.welritia.bidwhistoffline;

/** Array look-ups of BidwhistTaskRunnable kind 6. */
public final class CollectionHelpers {
    public static boolean contains(Object[] array, Object value) {
        for (Object item : array) {
            if (item == null ? value == null : item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
