/*
 * Wraps a long whose 64 bits are read as an unsigned value for comparison and decimal text, while
 * equality and hashing use the raw bits.
 */
package com.welritia.bidwhistoffline;

import kotlin.text.CharsKt;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long j) {
        this.value = j;
    }

    @Override
    public final int compareTo(Object obj) {
        UnsignedLong other = (UnsignedLong) obj;
        // Flipping the sign bit of both values maps unsigned order onto signed order; for example,
        // -1 becomes Long.MAX_VALUE.
        return Preconditions2.compareUnsigned(this.value ^ Long.MIN_VALUE, other.value ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long l = this.value;
        String s;
        if (l >= 0L) {
            CharsKt.checkRadix(10);
            s = Long.toString(l, 10);
            Preconditions2.checkNotNullExpressionValue(s, "toString(this, checkRadix(radix))");
        } else {
            // Unsigned value: divide the halved value by the radix, then correct the remainder
            long radix = 10;
            // For -1 (unsigned 18446744073709551615), halving and dividing gives
            // 922337203685477580, doubled to 1844674407370955160. The remainder wraps to 15, so
            // the correction gives 1844674407370955161 and 5, which print together as
            // 18446744073709551615.
            long quotient = (l >>> 1) / radix << 1;
            long remainder = l - quotient * radix;
            if (remainder >= radix) {
                remainder -= radix;
                quotient += 1L;
            }
            CharsKt.checkRadix(10);
            String head = Long.toString(quotient, 10);
            Preconditions2.checkNotNullExpressionValue(head, "toString(this, checkRadix(radix))");
            CharsKt.checkRadix(10);
            String tail = Long.toString(remainder, 10);
            Preconditions2.checkNotNullExpressionValue(tail, "toString(this, checkRadix(radix))");
            s = head.concat(tail);
        }
        return s;
    }
}
