/*
 * Empty marker interface with no members and no behavior of its own.
 */
package com.welritia.bidwhistoffline;

public interface Marker14 {
}
