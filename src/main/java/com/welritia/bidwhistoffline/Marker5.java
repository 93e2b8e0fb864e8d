/*
 * Declares an empty interface with no methods or constants.
 */
package com.welritia.bidwhistoffline;

public interface Marker5 {
}
