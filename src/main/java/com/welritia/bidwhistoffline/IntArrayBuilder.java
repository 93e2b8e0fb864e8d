/*
 * Holds a growable int buffer for deserializing int arrays. The first size slots of data hold
 * values, setCount grows capacity, and getData returns a trimmed copy.
 */
package com.welritia.bidwhistoffline;

import java.util.Arrays;

public final class IntArrayBuilder extends Counter {

    public int[] data;
    public int size;

    @Override
    public final Object getData() {
        // Trims to size, so for data of length 10 holding 3 values the result has length 3.
        int[] copyOf = Arrays.copyOf(data, size);
        Preconditions2.checkExpressionNotNull(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void setCount(int i) {
        int[] iArr = data;
        // Grows only when too small, to the larger of the request and double the length: length 4
        // asked for 5 gives 8, asked for 20 gives 20.
        if (iArr.length < i) {
            int length = iArr.length * 2;
            if (i < length) {
                i = length;
            }
            int[] copyOf = Arrays.copyOf(iArr, i);
            Preconditions2.checkExpressionNotNull(copyOf, "copyOf(this, newSize)");
            data = copyOf;
        }
    }

    @Override
    public final int getCount() {
        return size;
    }
}
