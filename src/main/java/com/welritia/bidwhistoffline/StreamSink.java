/*
 * Routes Sink calls in one of two modes chosen by kind. In kind 0 it wraps another StreamSink and
 * runs each write, flush and close between AsyncTimeout enter and exit, so an overrun ends in a
 * timeout exception; writes are handed on in chunks of about 64 KiB. In any other kind it drains
 * Buffer2 segments into an OutputStream, checking a Timeout before each segment and returning
 * emptied segments to SegmentPool.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;
import java.io.OutputStream;

public final class StreamSink implements Sink {
    /**
     * Field meanings depend on kind: for 0, owner is the AsyncTimeout and delegate the wrapped
     * StreamSink; otherwise owner is the OutputStream and delegate its Timeout. A mismatch shows
     * up as a ClassCastException at the first call.
     */
    public final Object owner;
    public final Object delegate;
    public final int kind;

    public StreamSink(int kind, Object owner, Object delegate) {
        this.kind = kind;
        this.owner = owner;
        this.delegate = delegate;
    }

    /**
     * byteCount is checked against source.size before any bytes move; if the check passes, a
     * byteCount of zero or less returns at once.
     */
    @Override
    public void write(Buffer2 source, long byteCount) throws IOException {
        switch (this.kind) {
            case 0:
                Preconditions2.checkNotNull(source, "source");
                CacheKeys.checkOffsetAndCount(source.size, 0L, byteCount);
                while (true) {
                    if (byteCount <= 0) {
                        return;
                    }
                    long chunk = 0;
                    // Head is read afresh each pass, since the delegated write below may have
                    // consumed and recycled earlier segments.
                    Segment segment = source.head;
                    Preconditions2.requireNonNull(segment);
                    // Collects at most 64 KiB of whole segments for one delegated write.
                    while (chunk < 65536) {
                        chunk += segment.limit - segment.pos;
                        // Clamping to byteCount stops the last segment from being over-sent.
                        // Example: with full 8192-byte segments and byteCount 100000, the first
                        // chunk is 65536 (eight segments) and the second is 34464.
                        if (chunk >= byteCount) {
                            chunk = byteCount;
                            break;
                        }
                        Segment next = segment.next;
                        Preconditions2.requireNonNull(next);
                        segment = next;
                    }
                        StreamSink streamSink = (StreamSink) delegate;
                        AsyncTimeout asyncTimeout = (AsyncTimeout) owner;
                        asyncTimeout.enter();
                        try {
                            try {
                                streamSink.write(source, chunk);
                            } catch (IOException e) {
                                // When exit returns true the IOException becomes the cause of a
                                // timeout exception; otherwise it is rethrown unchanged.
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            // Any throwable leaving the delegated write, checked or not, still
                            // runs exit before it propagates.
                            asyncTimeout.exit();
                            throw e;
                        }
                        // A write that finished normally still fails when exit reports true, and
                        // byteCount is then not reduced.
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout.newTimeoutException(null);
                        }
                        byteCount -= chunk;
                }
            // Writes straight from segment arrays, one segment per pass: with remaining 1000 and a
            // head holding 3000 readable bytes, it writes 1000 and advances pos, leaving the
            // segment in place.
            default:
                Preconditions2.checkNotNull(source, "source");
                CacheKeys.checkOffsetAndCount(source.size, 0L, byteCount);
                long remaining = byteCount;
                // Each pass first calls throwIfReached on the Timeout, so a deadline stops the
                // write between segments, never inside one OutputStream call.
                while (true) {
                    if (remaining <= 0) {
                        break;
                    } else {
                        ((Timeout) delegate).throwIfReached();
                        Segment segment = source.head;
                        Preconditions2.requireNonNull(segment);
                        int limit = segment.limit;
                        int pos = segment.pos;
                        int min = (int) Math.min(remaining, limit - pos);
                        ((OutputStream) owner).write(segment.data, pos, min);
                        int newPos = segment.pos + min;
                        segment.pos = newPos;
                        long written = min;
                        remaining -= written;
                        // source.size shrinks with each write, so the buffer stays consistent if a
                        // later OutputStream write throws.
                        source.size -= written;
                        // A fully drained segment is unlinked from head and recycled; a partly
                        // drained one stays for the next pass.
                        if (newPos == segment.limit) {
                            source.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }
                    }
                }
        }
    }

    /**
     * Kind 0 flushes the wrapped sink under the same enter and exit handling as write; other kinds
     * flush the OutputStream directly.
     */
    @Override
    public void flush() throws IOException {
        switch (this.kind) {
            case 0:
                AsyncTimeout asyncTimeout = (AsyncTimeout) owner;
                StreamSink streamSink = (StreamSink) delegate;
                asyncTimeout.enter();
                try {
                    try {
                        streamSink.flush();
                    } catch (IOException e) {
                        throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    asyncTimeout.exit();
                    throw e;
                }
                if (asyncTimeout.exit()) {
                    throw asyncTimeout.newTimeoutException(null);
                }
                return;
            default:
                ((OutputStream) owner).flush();
                return;
        }
    }

    /**
     * Returns what governs deadlines for this kind: the AsyncTimeout, or the Timeout checked in
     * write.
     */
    @Override // com.welritia.bidwhistoffline.Sink
    public Timeout timeout() {
        switch (this.kind) {
            case 0:
                return (AsyncTimeout) owner;
            default:
                return (Timeout) delegate;
        }
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((StreamSink) delegate) + ")";
            default:
                return "sink(" + ((OutputStream) owner) + ")";
        }
    }

    /**
     * Kind 0 closes the wrapped sink under the timeout bracket, so a close that overruns reports a
     * timeout; other kinds close the OutputStream.
     */
    @Override
    public void close() throws IOException {
        switch (this.kind) {
            case 0:
                AsyncTimeout asyncTimeout = (AsyncTimeout) owner;
                StreamSink streamSink = (StreamSink) delegate;
                asyncTimeout.enter();
                try {
                    try {
                        streamSink.close();
                    } catch (IOException e) {
                        throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    asyncTimeout.exit();
                    throw e;
                }
                if (asyncTimeout.exit()) {
                    throw asyncTimeout.newTimeoutException(null);
                }
                return;
            default:
                ((OutputStream) owner).close();
                return;
        }
    }
}
