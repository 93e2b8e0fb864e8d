/*
 * Supplies okio Source reads in two modes chosen by the constructor. Kind 0 wraps another
 * StreamSource and runs each read and close between AsyncTimeout enter and exit, turning an exit
 * that reports a timeout into a timeout exception. Kind 1 pulls bytes from an InputStream straight
 * into the tail segment of an okio Buffer, checking the Timeout first and returning -1 at end of
 * stream.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;
import java.io.InputStream;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.Okio;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class StreamSource implements Source {
    /**
     * Field meanings depend on kind: for kind 0, stream holds the AsyncTimeout and timeout the
     * wrapped StreamSource; for kind 1, stream is the InputStream and timeout its Timeout.
     */
    public final Object stream;
    public final Object timeout;
    public final int kind;

    public StreamSource(AsyncTimeout asyncTimeout, StreamSource streamSource) {
        this.kind = 0;
        this.stream = asyncTimeout;
        this.timeout = streamSource;
    }

    /**
     * The InputStream is null-checked before any field is set; the Timeout is stored as given.
     */
    public StreamSource(InputStream inputStream, Timeout timeout) {
        this.kind = 1;
        Preconditions2.checkNotNull(inputStream, "input");
        this.stream = inputStream;
        this.timeout = timeout;
    }

    @Override // okio.Source
    public void close() throws IOException {
        switch (this.kind) {
            case 0:
                AsyncTimeout asyncTimeout = (AsyncTimeout) stream;
                StreamSource streamSource = (StreamSource) timeout;
                asyncTimeout.enter();
                try {
                    try {
                        streamSource.close();
                    } catch (IOException e) {
                        // When exit returns true the close overran, so its IOException becomes the
                        // cause of the timeout exception; otherwise it is rethrown.
                        throw asyncTimeout.exit() ? asyncTimeout.access$newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    asyncTimeout.exit();
                    throw e;
                }
                // A close that returned normally still fails when exit reports a timeout.
                if (asyncTimeout.exit()) {
                    throw asyncTimeout.access$newTimeoutException(null);
                }
                return;
            default:
                ((InputStream) stream).close();
                return;
        }
    }

    @Override // okio.Source
    public long read(Buffer sink, long byteCount) throws IOException {
        switch (this.kind) {
            // Only the sink is null-checked here; byteCount passes unchecked to the wrapped
            // source, whose count is returned as is.
            case 0:
                Preconditions2.checkNotNull(sink, "sink");
                AsyncTimeout asyncTimeout = (AsyncTimeout) stream;
                StreamSource streamSource = (StreamSource) timeout;
                asyncTimeout.enter();
                long readCount;
                try {
                    try {
                        readCount = streamSource.read(sink, byteCount);
                    } catch (IOException e) {
                        throw asyncTimeout.exit() ? asyncTimeout.access$newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    asyncTimeout.exit();
                    throw e;
                }
                if (asyncTimeout.exit()) {
                    throw asyncTimeout.access$newTimeoutException(null);
                }
                return readCount;
            default:
                Preconditions2.checkNotNull(sink, "sink");

                long result = 0;
                // A byteCount of zero returns 0 without checking the timeout or touching the
                // stream; only after that is a negative count rejected.
                if (byteCount != 0) {
                    boolean nonNegative = byteCount >= result;
                    if (!nonNegative) {
                        throw new IllegalArgumentException(Preconditions2.concat(byteCount, "byteCount < 0: ").toString());
                    }
                    try {
                        ((Timeout) this.timeout).throwIfReached();
                        // writableSegment$okio(1) gives the tail segment with room for at least
                        // one byte, appending a fresh segment when the tail is full.
                        Segment segment = sink.writableSegment$okio(1);
                        // Caps the read at the room left in an 8192-byte segment: with limit 5000
                        // and byteCount 10000, at most 3192 bytes are read this call.
                        int min = (int) Math.min(byteCount, 8192 - segment.limit);
                        // InputStream.read may return fewer than min bytes, and only the count
                        // actually read is reported, so callers loop for more.
                        int read = ((InputStream) this.stream).read(segment.data, segment.limit, min);
                        if (read == -1) {
                            // An empty segment is unlinked from head and recycled, so end of
                            // stream leaves no empty segment in the buffer.
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentPool.recycle(segment);
                            }
                            return -1;
                        }
                        // Both limit and the buffer size grow by the bytes read, keeping size()
                        // equal to the readable bytes across segments.
                        segment.limit += read;
                        result = read;
                        sink.setSize$okio(sink.size() + result);
                    } catch (AssertionError e) {
                        // AssertionErrors that isAndroidGetsocknameError accepts become IOExceptions. Others
                        // propagate unchanged.
                        if (Okio.isAndroidGetsocknameError(e)) {
                            throw new IOException(e);
                        }
                        throw e;
                    }
                }
                return result;
        }
    }

    /**
     * Returns the AsyncTimeout for kind 0, or the Timeout checked before each kind 1 read.
     */
    @Override // okio.Source
    public Timeout timeout() {
        switch (this.kind) {
            case 0:
                return (AsyncTimeout) stream;
            default:
                return (Timeout) timeout;
        }
    }

    /**
     * Names the wrapped source or InputStream, so nested wrappers print as nested calls.
     */
    public String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + ((StreamSource) timeout) + ")";
            default:
                return "source(" + ((InputStream) stream) + ")";
        }
    }
}
