/*
 * Marker interface whose only effect is to add Cloneable to its implementers.
 */
package com.welritia.bidwhistoffline;

public interface CloneableMarker extends Cloneable {
}
