package com.welritia.bidwhistoffline;

/**
 * Empty marker interface; implementing it adds no methods.
 */
public interface Marker11 {
}
