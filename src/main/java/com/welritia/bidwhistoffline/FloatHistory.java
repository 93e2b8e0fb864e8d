/*
 * Holds two parallel 20-slot arrays, plus a running sum, head and count.
 */
package com.welritia.bidwhistoffline;

public final class FloatHistory {
    public final float[] floats = new float[20];
    public final long[] longs = new long[20];

    public float sum = 0.0f;

    public int head = 0;
    public int count = 0;

}
