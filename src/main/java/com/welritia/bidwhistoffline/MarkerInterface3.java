/*
 * Declares an empty interface with no methods, so implementing it only adds a type.
 */
package com.welritia.bidwhistoffline;

public interface MarkerInterface3 {
}
