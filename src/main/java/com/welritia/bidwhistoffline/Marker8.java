package com.welritia.bidwhistoffline;

/**
 * Empty interface with no members; implementing it adds only this type.
 */
public interface  Marker8{}
