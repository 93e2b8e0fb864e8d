/*
 * Mutable integer rectangle whose width and height come from its edges; they go negative if right
 * is below left or bottom is below top.
 */
package com.welritia.bidwhistoffline;

public final class MutableRect {
    public int left;
    public int right;
    public int top;
    public int bottom;

    public final int getHeight() {
        return bottom - top;
    }

    public final int getWidth() {
        return right - left;
    }
}
