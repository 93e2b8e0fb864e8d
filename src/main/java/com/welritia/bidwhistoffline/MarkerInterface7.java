/*
 * Declares an empty interface, so implementing types gain no methods from it.
 */
package com.welritia.bidwhistoffline;

public interface MarkerInterface7 {
}
