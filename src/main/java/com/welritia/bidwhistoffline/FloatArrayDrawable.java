/*
 * Animated drawable whose per-index float values are written by animator update listeners.
 */
package com.welritia.bidwhistoffline;

public final class FloatArrayDrawable extends AnimatedDrawableBase {

    public float values[];
}
