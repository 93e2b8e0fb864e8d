/*
 * Mutable holder of two flags and two int fields, with no behavior.
 */
package com.welritia.bidwhistoffline;

public final class Config {
    public boolean unsorted;
    public boolean ascending;
    public int offset;
    public int length;
}
