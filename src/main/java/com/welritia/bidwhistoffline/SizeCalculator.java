package com.welritia.bidwhistoffline;

/**
 * Sizes of encoded values.
 */
public final class SizeCalculator {
    private SizeCalculator() {
    }

    /** How many bytes the int takes as an unsigned varint (1 to 5). */
    public static int computeSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
