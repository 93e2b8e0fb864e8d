/*
 * Collects floats in a buffer that can hold more slots than the size values in use. setCount grows
 * the buffer, getCount reports size, and getData copies out exactly size elements, so later
 * appends never change an array it has returned.
 */
package com.welritia.bidwhistoffline;

import java.util.Arrays;

public final class FloatArrayBuilder extends Counter {
    public float[] buffer;
    public int size;

    @Override
    public final Object getData() {
        float[] copyOf = Arrays.copyOf(this.buffer, this.size);
        Preconditions2.checkNotNullValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void setCount(int i) {
        float[] fArr = this.buffer;
        if (fArr.length < i) {
            int length = fArr.length * 2;
            if (i < length) {
                i = length;
            }
            float[] copyOf = Arrays.copyOf(fArr, i);
            Preconditions2.checkNotNullValue(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
