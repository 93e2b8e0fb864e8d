/*
 * Plain mutable holder for a flag, an index, a start point and one untyped value, with no behavior
 * of its own.
 */
package com.welritia.bidwhistoffline;

public final class AnimationParams {
    public boolean enabled;
    public int index;
    public float startX;
    public float startY;
    public Object value;
}
