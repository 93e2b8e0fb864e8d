/*
 * Mutable holder for a width, a scale factor and a count.
 */
package com.welritia.bidwhistoffline;

public final class SizeInfo {
    public int width;
    public float scale;
    public int count;
}
