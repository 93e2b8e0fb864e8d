package com.welritia.bidwhistoffline;

public final class MathHelper {
    /** (a * b + c) * d: one step of the Bezier evaluation in NewPlaying.BazierCurve. */
    public static float blend(float a, float b, float c, float d) {
        return (a * b + c) * d;
    }
}
