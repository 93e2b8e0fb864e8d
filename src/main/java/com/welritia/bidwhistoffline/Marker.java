/*
 * Interface with no members that only tags the types implementing it.
 */
package com.welritia.bidwhistoffline;

public interface Marker {
}
