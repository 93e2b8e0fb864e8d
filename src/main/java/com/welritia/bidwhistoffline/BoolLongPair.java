/*
 * Mutable holder for a boolean flag and a long timestamp; both fields are public and start as
 * false and 0.
 */
package com.welritia.bidwhistoffline;

public final class BoolLongPair {
    public boolean hasValue;

    public long timestamp;
}
