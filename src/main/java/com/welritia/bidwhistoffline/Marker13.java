/*
 * Empty interface with no members, used only as a type tag.
 */
package com.welritia.bidwhistoffline;

public interface Marker13 {}
