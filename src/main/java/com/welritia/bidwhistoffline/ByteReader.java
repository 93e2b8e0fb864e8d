/*
 * Interface for reading an unsigned byte, a short, or a run of bytes into a buffer, and for
 * skipping bytes.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;

public interface ByteReader {

    int readUnsignedByte() throws IOException;

    short readShort() throws IOException;

    int read2(int size, byte[] buf) throws IOException;

    long skip(long bytes) throws IOException;
}
