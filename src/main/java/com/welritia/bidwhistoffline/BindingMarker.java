/*
 * Declares an empty interface with no methods or constants for types to implement.
 */
package com.welritia.bidwhistoffline;

public interface BindingMarker {
}
