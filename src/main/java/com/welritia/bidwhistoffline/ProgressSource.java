/*
 * Counts bytes read through the wrapped source and, after each read, posts the running total and
 * the body's content length to the owner's handler.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;

public final class ProgressSource extends WrappedStream {
    public long totalBytesRead;
    public final WrappedResponseBody owner;

    public ProgressSource(WrappedResponseBody responseBody, UpstreamSource upstream) {
        super(upstream);
        this.owner = responseBody;
    }

    @Override
    public final long read(Buffer2 buffer, long byteCount) {
        long j = super.read(buffer, byteCount);
        // A -1 end-of-stream result adds nothing to the total but is still returned to the caller
        // unchanged.
        this.totalBytesRead += j != -1 ? j : 0L;
        WrappedResponseBody responseBody = this.owner;
        Handler handler = responseBody.wrappedSource;
        if (handler != null) {
            // Message code 1 carries a LongPair2 of bytes so far and total length; no message is
            // sent while wrappedSource is null.
            handler.obtainMessage(1, new LongPair2(this.totalBytesRead, responseBody.delegate.contentLength())).sendToTarget();
        }
        return j;
    }
}
