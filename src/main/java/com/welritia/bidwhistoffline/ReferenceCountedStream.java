/*
 * Wraps a stream so that closing it drops one reference on a pooled LoaderEntry; the pool releases
 * the entry when the count reaches zero and the entry is evictable.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;

public final class ReferenceCountedStream extends WrappedStream {
    public final LoaderPool pool;
    public final LoaderEntry entry;
    public boolean closed;

    public ReferenceCountedStream(StreamSource streamSource, LoaderPool loaderPool, LoaderEntry loaderEntry) {
        super(streamSource);
        this.pool = loaderPool;
        this.entry = loaderEntry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // The closed flag makes repeated close calls decrement only once, though the wrapped close
        // still runs on every call.
        if (!this.closed) {
            this.closed = true;
            LoaderPool pool = this.pool;
            LoaderEntry entry = this.entry;
            // Locking on the pool keeps the decrement and the release together for any other code
            // that locks on the same pool.
            synchronized (pool) {
                int i = entry.refCount - 1;
                entry.refCount = i;
                if (i == 0 && entry.evictable) {
                    pool.release(entry);
                }
            }
        }
    }
}
