/*
 * Wraps an HTTP response body so that reads pass through a ProgressSource, while content type and
 * length come straight from the delegate.
 */
package com.welritia.bidwhistoffline;

public final class WrappedResponseBody extends HttpResponseBody {
    /**
     * Null until source() is first called, then holds the single buffered source that is returned
     * on every later call.
     */
    public BufferedByteSourceImpl cachedSource;
    public final HttpResponseBody delegate;
    public final settingsHelper wrappedSource;

    public WrappedResponseBody(HttpResponseBody delegate, CallbackDispatcher2 wrappedSource) {
        this.delegate = delegate;
        this.wrappedSource = new settingsHelper(wrappedSource);
    }

    @Override
    public final HttpMediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final BufferedByteSource source() {
        // Lazily wrap the delegate's source once and reuse it afterwards.
        if (this.cachedSource == null) {
            // The ProgressSource gets this wrapper along with the delegate's source, so
            // delegate.source() is called at most once here.
            this.cachedSource = ConfigUpdater.buffer(new ProgressSource(this, this.delegate.source()));
        }
        return this.cachedSource;
    }
}
