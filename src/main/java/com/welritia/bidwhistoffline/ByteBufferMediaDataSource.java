/*
 * Serves media bytes from an in-memory ByteBuffer, with the buffer's limit taken as the media
 * size; close() releases nothing, so the buffer stays with whoever created it.
 */
package com.welritia.bidwhistoffline;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer2) {
        this.buffer = buffer2;
    }

    public long getSize() {
        return (long) this.buffer.limit();
    }

    public void close() {
    }

    /**
     * Moves the shared buffer to position, then copies at most what remains; e.g. limit 100,
     * position 90 and size 32 copy 10 bytes, while position 100 returns -1 as end of data.
     */
    public int readAt(long position, byte[] buffer2, int offset, int size) {
        if (position >= ((long) this.buffer.limit())) {
            return -1;
        }
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position((int) position);
        int sizeToCopy = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(buffer2, offset, sizeToCopy);
        return sizeToCopy;
    }
}
