package com.welritia.bidwhistoffline;

/**
 * Empty interface with no members, used only as a type tag.
 */
public interface Marker7 {
}
