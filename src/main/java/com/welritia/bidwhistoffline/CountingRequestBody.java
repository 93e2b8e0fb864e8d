package com.welritia.bidwhistoffline;

public final class CountingRequestBody extends RequestBody {
    public BufferedSink bufferedSink;
    public final DelegateRequestBody delegate;
    public final settingsHelper countingSink;

     public CountingRequestBody(DelegateRequestBody delegate, TypedDispatcher tryingDispatcher) {
        this.delegate = delegate;
        this.countingSink = new settingsHelper(tryingDispatcher);
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType;
    }

    @Override
    public final void writeTo(Sink sink) {
        // The buffered wrapper is built again on every write, so each call writes through the sink
        // it is given.
        this.bufferedSink = ConfigUpdater.buffer(new ProgressForwardingSource(this, sink));
        this.delegate.writeTo(this.bufferedSink);
        // Flushing pushes buffered bytes through the progress wrapper to the real sink before
        // writeTo returns.
        this.bufferedSink.flush();
    }
}
