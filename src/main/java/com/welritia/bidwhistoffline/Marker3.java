/*
 * Declares an empty interface that adds no methods to implementers.
 */
package com.welritia.bidwhistoffline;

public interface Marker3 {
}
