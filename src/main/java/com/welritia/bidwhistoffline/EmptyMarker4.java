/*
 * Declares an interface with no members, so it can serve only as a type marker.
 */
package com.welritia.bidwhistoffline;

public abstract interface EmptyMarker4 {}
