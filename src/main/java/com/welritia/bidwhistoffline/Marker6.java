package com.welritia.bidwhistoffline;

/**
 * Declares no members; implementing it adds no behaviour.
 */
public interface Marker6 {
}
