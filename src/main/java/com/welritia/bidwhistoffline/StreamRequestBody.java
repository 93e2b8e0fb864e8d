/*
 * A request body whose payload is either a File (kind 0) or a BinaryPayload (any other kind).
 * Length and writing switch on kind, while the content type is the one passed in for both.
 */
package com.welritia.bidwhistoffline;

import java.io.File;
import java.io.FileInputStream;
import java.util.logging.Logger;

public final class StreamRequestBody extends RequestBody {
    public final ContentType contentType;
    public final Object body;
    public final int kind;

    /**
     * Arguments are the content type, the payload and then the kind. A payload that does not match
     * its kind makes later calls throw ClassCastException.
     */
    public StreamRequestBody(ContentType type, Object c, int kind) {
        this.kind = kind;
        this.contentType = type;
        this.body = c;
    }

    @Override
    public long contentLength() {
        switch (this.kind) {
            case 0:
                // File.length() returns 0 for a missing file, so a missing file reports zero bytes
                // here while writeTo then fails to open it.
                return ((File) body).length();
            default:
                return ((BinaryPayload) body).size();
        }
    }

    @Override
    public ContentType contentType() {
        switch (this.kind) {
            case 0:
                return this.contentType;
            default:
                return this.contentType;
        }
    }

    @Override
    public void writeTo(Sink sink) {
        try {
            Object body = this.body;
            int mode = this.kind;
            NullChecks.checkNotNullParameter(sink, "sink");
            switch (mode) {
                case 0: {
                    Logger logger = IoLogging.logger;
                    NullChecks.checkNotNullParameter((File) body, "<this>");
                    // Wraps a FileInputStream with no timeout and copies all of it into the sink.
                    // closeFinally closes the source on both paths, and when an error is thrown
                    // any close failure is attached to it.
                    StreamSource source = new StreamSource(new FileInputStream((File) body), Timeout.NONE);
                    try {
                        sink.writeAll(source);
                    } catch (Throwable e) {
                        kotlin.io.CloseableKt.closeFinally(source, e);
                        throw e;
                    }
                    kotlin.io.CloseableKt.closeFinally(source, null);
                    return;
                }
                default:
                    sink.write((BinaryPayload) body);
                    return;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unwrapped through sneakyThrow, because writeTo
            // declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
