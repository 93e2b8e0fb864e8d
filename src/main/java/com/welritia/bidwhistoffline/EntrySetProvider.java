/*
 * Contract for types that hand out their contents as a raw, untyped Set.
 */
package com.welritia.bidwhistoffline;

import java.util.Set;

public interface EntrySetProvider {
    Set getEntries();
}
