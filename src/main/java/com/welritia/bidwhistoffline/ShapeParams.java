/*
 * Immutable group of a scale, an X and Y pivot and a repeat count, set once in the constructor and
 * exposed as public final fields.
 */
package com.welritia.bidwhistoffline;

public final class ShapeParams {
    public final float scale;
    public final float pivotX;
    public final float pivotY;
    public final int   repeatCount;

    public ShapeParams(float scale, float pivotX, float pivotY, int repeatCount) {
        this.scale       = scale;
        this.pivotX      = pivotX;
        this.pivotY      = pivotY;
        this.repeatCount = repeatCount;
    }
}
