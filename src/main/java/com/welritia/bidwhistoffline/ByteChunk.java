/*
 * Holds a byte array, a size and an isFinal flag, all fixed at construction; the array is stored
 * by reference, not copied.
 */
package com.welritia.bidwhistoffline;

public final class ByteChunk {
    public final byte[] data;
    public final boolean isFinal;
    public final int size;

    public ByteChunk(byte[] data, int size, boolean isFinal) {
        this.size = size;
        this.data = data;
        this.isFinal = isFinal;
    }
}
