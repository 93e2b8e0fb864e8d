/*
 * Reads from delegate and copies each chunk it returns into buffer, emitting complete segments as
 * it goes. The closed flag allows only one final action: closing buffer at end of stream, or
 * calling timeoutCallback.abort on an IOException or an early close.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class TimeoutSource implements Source {

    public boolean closed;
    public final ResponseSource delegate;
    public final CacheWriteRequest timeoutCallback;
    public final CacheSink buffer;

    public TimeoutSource(ResponseSource source, CacheWriteRequest callback, CacheSink loggingBuffer) {
        delegate = source;
        timeoutCallback = callback;
        buffer = loggingBuffer;
    }

    @Override
    public final void close() throws IOException {
        // Aborts only if nothing has finished yet and IoUtils.discard returns false; the delegate
        // is closed in either case.
        if (!closed && !IoUtils.discard(this, TimeUnit.MILLISECONDS)) {
            closed = true;
            timeoutCallback.abort();
        }

        delegate.close();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        NullChecks.checkNotNull(sink, "sink");

        long bytesRead;
        try {
            bytesRead = delegate.read(sink, byteCount);
        } catch (Exception e) {
            // The delegate may throw an IOException without declaring it
            if (e instanceof IOException) {
                if (!closed) {
                    closed = true;
                    timeoutCallback.abort();
                }
            }
            throw e;
        }

        CacheSink buffer = this.buffer;
        if (bytesRead == -1L) {
            if (!closed) {
                closed = true;
                buffer.close();
            }
            return -1L;
        }

        // The new bytes sit at the end of sink, so the copy starts at sink.size - bytesRead; for
        // example, size 100 after reading 30 copies offsets 70 to 99.
        sink.copyTo(buffer.buffer, sink.size - bytesRead, bytesRead);
        buffer.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }
}
