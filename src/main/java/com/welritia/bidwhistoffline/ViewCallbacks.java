/*
 * Combines OfflineCallback and ValueFactory into one type and adds no members of its own.
 */
package com.welritia.bidwhistoffline;

public interface ViewCallbacks extends OfflineCallback, ValueFactory {
}
