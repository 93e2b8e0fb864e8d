/*
 * Accumulates shorts in a growable buffer. build returns a ShortArraySnapshot over a new array
 * trimmed to count, so later writes to buffer leave a built snapshot unchanged.
 */
package com.welritia.bidwhistoffline;

import java.util.Arrays;

public final class ShortList extends Counter {
    public short[] buffer;
    public int count;

    @Override
    public final Object build() {
        short[] sArr = this.buffer;
        int i = this.count;
        short[] copyOf = Arrays.copyOf(sArr, i);
        Preconditions2.checkExpressionNotNull(copyOf, "copyOf(this, newSize)");
        return new ShortArraySnapshot(copyOf);
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] sArr = this.buffer;
        if (sArr.length < i) {
            // Grows to double the current length, or to the requested size if that is larger. A
            // length of 8 asked for 10 becomes 16, and asked for 40 becomes 40. A zero-length
            // buffer takes the requested size directly.
            int length = sArr.length * 2;
            if (i >= length) {
                length = i;
            }
            short[] copyOf = Arrays.copyOf(sArr, length);
            Preconditions2.checkExpressionNotNull(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}
