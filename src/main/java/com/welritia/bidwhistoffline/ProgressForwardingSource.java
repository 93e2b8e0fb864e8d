/*
 * Wraps a buffered sink so that each read adds to a running byte count. After each read, it posts
 * the total and the content length as a message to a Handler held by the counting request body.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;

public final class ProgressForwardingSource extends ForwardingSink {
    public long bytesRead = 0;
    public long contentLength = 0;
    public final CountingRequestBody progressBody;

    public ProgressForwardingSource(CountingRequestBody requestBody, BufferedSink bufferedSink) {
        super(bufferedSink);
        this.progressBody = requestBody;
    }

    /**
     * The delegate's length is fetched on the first read and kept. A length of 0 is asked for
     * again on every read. The message posted has the code 1 and carries LongPair2(bytes so far,
     * length). Nothing is posted when the handler is null.
     */
    @Override
    public final void read(Buffer2 buffer, long byteCount) {
        super.read(buffer, byteCount);
        if (this.contentLength == 0) {
            this.contentLength = this.progressBody.delegate.contentLength();
        }
        long j = this.bytesRead + byteCount;
        this.bytesRead = j;
        CountingRequestBody okHttp2 = this.progressBody;
        Handler handler = okHttp2.countingSink;
        if (handler != null) {
            handler.obtainMessage(1, new LongPair2(j, this.contentLength)).sendToTarget();
        }
    }
}
