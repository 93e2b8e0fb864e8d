/*
 * Integer bounds with a fixed flag; getMinSpan returns the smaller of width and height, so 100 by
 * 40 gives 40.
 */
package com.welritia.bidwhistoffline;

public final class ScaleBounds {
    public boolean fixed;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public final int getMinSpan() {
        return Math.min(right - left, bottom - top);
    }

}
