/*
 * Declares an empty interface, so implementing it adds only a type.
 */
package com.welritia.bidwhistoffline;

public interface MarkerInterface6 {
}
