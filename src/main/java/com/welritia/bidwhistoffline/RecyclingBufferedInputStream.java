/*
 * Buffered input stream whose byte array is borrowed from a Glide ArrayPool and returned to it on
 * close or release. Reads are served from the buffer between position and count, and fillBuffer
 * refills it from the wrapped stream. While a mark is active, the bytes from markPosition onward
 * are kept for reset, and the buffer can grow through the pool up to markLimit. Both read methods
 * re-read the buffer field after a refill because fillBuffer may swap in a larger array.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class RecyclingBufferedInputStream extends FilterInputStream {

    public final ArrayPool bufferPool;

    /**
     * Becomes null after close or release; every read, skip, available and reset call checks it
     * first and throws IOException once it is null.
     */
    public volatile byte[] buffer;
    /**
     * Number of valid bytes in buffer; the bytes from position up to count are still unread.
     */
    public int count;
    /**
     * Largest limit ever passed to mark; mark can only raise it.
     */
    public int markLimit;
    /**
     * -1 means no mark is set; otherwise it is the buffer index that reset() returns to.
     */
    public int markPosition = -1;
    public int position;

    public RecyclingBufferedInputStream(InputStream in, ArrayPool byteArrayPool) {
        super(in);
        bufferPool = byteArrayPool;
        buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
    }

    /**
     * Always throws. Callers use it when the buffer or the wrapped stream has already been
     * dropped.
     */
    public static void throwIfClosed() throws IOException {
        throw new IOException("BufferedInputStream is closed");
    }

    /**
     * Refills the buffer and returns the raw read count, which is -1 at end of stream. With a live
     * mark, the marked bytes are kept: they are shifted to index 0, or, when the mark is already
     * at 0 and the buffer is full, the array is enlarged. With no live mark, the buffer contents
     * are discarded and a fresh read replaces them.
     */
    public int fillBuffer(InputStream localIn, byte[] localBuf) throws IOException {
        int byteCount;
        // A mark stays live only while fewer than markLimit bytes have been consumed past it.
        if (markPosition != -1 && position - markPosition < markLimit) {
            if (markPosition == 0 && markLimit > localBuf.length && count == localBuf.length) {
                // Growth doubles the array but never exceeds markLimit. Example: a full 65536-byte
                // buffer with the mark at 0 and markLimit 100000 gives 131072, which is capped to
                // 100000.
                int newLength = localBuf.length * 2;
                if (newLength > markLimit) {
                    newLength = markLimit;
                }
                byte[] newbuf = (byte[]) bufferPool.get(newLength, byte[].class);
                System.arraycopy(localBuf, 0, newbuf, 0, localBuf.length);
                buffer = newbuf;
                // The old array goes back to the pool only after its bytes are copied and the
                // field already points at the new array.
                bufferPool.put(localBuf);
                localBuf = newbuf;
            } else if (markPosition > 0) {
                // Moves the bytes from the mark onward to the front. For example, a mark at 1000
                // in a 65536-byte buffer shifts 64536 bytes.
                System.arraycopy(localBuf, markPosition, localBuf, 0, localBuf.length - markPosition);
            }
            // Position becomes relative to the relocated mark, and the following read fills the
            // space after it.
            position -= markPosition;
            markPosition = 0;
            count = 0;
            byteCount = localIn.read(localBuf, position, localBuf.length - position);
            // On end of stream or a zero-byte read, count falls back to position, so no unread
            // bytes are invented.
            count = byteCount <= 0 ? position : position + byteCount;
        } else {

            // With no mark to keep, the read overwrites the whole buffer. State is reset only when
            // bytes actually arrived, so after -1 the old position and count stay in place.
            byteCount = localIn.read(localBuf);
            if (byteCount > 0) {
                markPosition = -1;
                position = 0;
                count = byteCount;
            }
        }
        return byteCount;
    }

    @Override
    public synchronized int available() throws IOException {
        byte[] localBuf = buffer;
        InputStream localIn = in;
        if (localBuf == null || localIn == null) {
            throwIfClosed();
        }
        // Unread buffered bytes plus the amount the wrapped stream reports as available.
        return count - position + localIn.available();
    }

    @Override
    public void close() throws IOException {
        if (buffer != null) {
            bufferPool.put(buffer);
            buffer = null;
        }
        InputStream localIn = in;
        in = null;
        if (localIn != null) {
            localIn.close();
        }
    }

    @Override
    public synchronized void mark(int readLimit) {
        // Taking the maximum means a later mark with a smaller limit cannot shrink the range an
        // earlier caller asked to keep.
        markLimit = Math.max(markLimit, readLimit);
        markPosition = position;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    /**
     * Hands the buffer back to the pool without closing the wrapped stream; afterwards reads throw
     * as if the stream were closed.
     */
    public synchronized void release() {
        if (buffer != null) {
            bufferPool.put(buffer);
            buffer = null;
        }
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] localBuf = buffer;
        InputStream localIn = in;
        if (localBuf == null || localIn == null) {
            throwIfClosed();
        }
        // The buffer is refilled only when every buffered byte has been consumed; -1 from the
        // refill means end of stream.
        if (position >= count && fillBuffer(localIn, localBuf) == -1) {
            return -1;
        }
        // fillBuffer may have installed an enlarged array, so the local reference is refreshed
        // before indexing into it.
        if (localBuf != buffer) {
            localBuf = buffer;
            if (localBuf == null) {
                throwIfClosed();
            }
        }
        if (count - position > 0) {
            // Masking with 0xFF turns the signed byte into 0 to 255, so a data byte can never be
            // mistaken for -1.
            return localBuf[position++] & 0xFF;
        } else {
            return -1;
        }
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        byte[] localBuf = this.buffer;
        if (localBuf == null) {
            throwIfClosed();
        }
        if (length == 0) {
            return 0;
        }

        InputStream localIn = in;
        if (localIn == null) {
            throwIfClosed();
        }
        int required;
        // Already buffered bytes are served first. For example, 10 buffered bytes and a length of
        // 25 copy 10 and leave required at 15.
        if (position < count) {
            int copylen = count - position >= length ? length : count - position;
            System.arraycopy(localBuf, position, buffer, offset, copylen);
            position += copylen;
            // Returns early when the request is met or the wrapped stream reports nothing ready,
            // instead of blocking for the rest.
            if (copylen == length || localIn.available() == 0) {
                return copylen;
            }
            offset += copylen;
            required = length - copylen;
        } else {
            required = length;
        }
        while (true) {
            int read;
            // With no mark, a remainder at least as large as the buffer is read straight into the
            // caller's array, which skips the intermediate copy.
            if (markPosition == -1 && required >= localBuf.length) {
                read = localIn.read(buffer, offset, required);
                if (read == -1) {
                    // Returns -1 only when nothing at all was delivered; otherwise it returns the
                    // number of bytes copied so far.
                    return required == length ? -1 : length - required;
                }
            } else {
                if (fillBuffer(localIn, localBuf) == -1) {
                    return required == length ? -1 : length - required;
                }
                if (localBuf != this.buffer) {
                    localBuf = this.buffer;
                    if (localBuf == null) {
                        throwIfClosed();
                    }
                }
                read = count - position >= required ? required : count - position;
                System.arraycopy(localBuf, position, buffer, offset, read);
                position += read;
            }
            required -= read;
            if (required == 0) {
                return length;
            }
            // Returns a short count rather than blocking when the wrapped stream reports no more
            // input available.
            if (localIn.available() == 0) {
                return length - required;
            }
            offset += read;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        if (buffer == null) {
            throw new IOException("Stream is closed");
        } else if (-1 == markPosition) {
            throw new MarkInvalidatedException("Mark has been invalidated, pos: " + position
                    + " markLimit: " + markLimit);
        } else {
            position = markPosition;
        }
    }

    @Override
    public synchronized long skip(long byteCount) throws IOException {
        if (byteCount < 1) {
            return 0;
        }
        byte[] localBuf = buffer;
        if (localBuf == null) {
            throwIfClosed();
        }
        InputStream localIn = in;
        if (localIn == null) {
            throwIfClosed();
        }
        if (count - position >= byteCount) {
            // The int cast cannot overflow because byteCount is at most count - position on this
            // path.
            position = (int) (position + byteCount);
            return byteCount;
        }
        long read = (long) count - position;
        position = count;
        if (markPosition == -1 || byteCount > markLimit) {
            long input = localIn.skip(byteCount - read);
            if (input > 0) {
                // Bytes skipped in the wrapped stream were never buffered, so any mark can no
                // longer be honoured.
                markPosition = -1;
            }
            return read + input;
        }
        if (fillBuffer(localIn, localBuf) == -1) {
            return read;
        }
        if (count - position >= byteCount - read) {
            position = (int) (position + (byteCount - read));
            return byteCount;
        }
        read += count - position;
        position = count;
        return read;
    }
}
