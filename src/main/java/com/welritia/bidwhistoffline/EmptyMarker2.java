/*
 * Interface with no members, usable only as a type marker.
 */
package com.welritia.bidwhistoffline;

public interface EmptyMarker2 {
}
