/*
 * Wraps a sink so that an IOException from write, flush or close goes to the handler instead of
 * being thrown; after the first failure every later call does nothing.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;

public final class ErrorReportingSink extends ForwardingSink {

    /** True once any write, flush or close has failed, false otherwise. */
    public boolean failed;

    /** A callback to invoke when any write, flush or close fails. */
    public final ErrorHandler errorHandler;

    public ErrorReportingSink(StreamSink sink, CancellationHandler handler) {
        super(sink);
        // The handler is stored as an ErrorHandler and later invoked as a CancellationHandler, so
        // it must be both, or a ClassCastException follows.
        this.errorHandler = (ErrorHandler) handler;
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        NullChecks.checkParameterIsNotNull(source, "source");

        if (this.failed) {
            // Discards the bytes so the caller's buffer drains as if they had been written.
            source.skip(byteCount);
            return;
        }

        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.failed = true;
            ((CancellationHandler) errorHandler).invoke(e);
        }
    }

    @Override
    public void close() {
        if (this.failed) {
            return;
        }

        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            ((CancellationHandler) errorHandler).invoke(e);
        }
    }

    @Override
    public void flush() {
        if (this.failed) {
            return;
        }

        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            ((CancellationHandler) errorHandler).invoke(e);
        }
    }
}
