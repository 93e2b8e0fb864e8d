/*
 * Wraps an int that is read as an unsigned 32-bit value for ordering and printing, while equality
 * and hashing use the raw bits.
 */
package com.welritia.bidwhistoffline;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Flipping the sign bit makes signed comparison order the values as unsigned.
        int i = this.value ^ Integer.MIN_VALUE;
        // Example: -1 (0xFFFFFFFF) becomes 0x7FFFFFFF and 1 becomes Integer.MIN_VALUE + 1, so -1
        // sorts after 1. A non-UnsignedInt argument throws ClassCastException.
        int i2 = ((UnsignedInt) other).value ^ Integer.MIN_VALUE;
        return NullChecks.compare(i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof UnsignedInt) {
            if (this.value == ((UnsignedInt) obj).value) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Widening to long and masking keeps the low 32 bits, so a value of -1 prints as
        // 4294967295.
        return String.valueOf(this.value & 0xFFFFFFFFL);
    }
}
