/*
 * Adapts a ByteSource into a character Reader whose decoder is created lazily. Reads go through
 * one InputStreamReader built on first use, and close shuts either that decoder or, if no read
 * ever happened, the source itself.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class SourceReader extends Reader {
    public final ByteSource source;
    public final Charset charset;
    public boolean closed;
    public InputStreamReader delegate;

    public SourceReader(ByteSource bufferedSource, Charset charset) {
        super();
        NullChecks.checkParameterNotNull(bufferedSource, "source");
        NullChecks.checkParameterNotNull(charset, "charset");
        this.source = bufferedSource;
        this.charset = charset;
    }

    @Override // java.io.Reader, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // closed is set before anything is closed, so later reads throw even if closing the
        // decoder or the source fails.
        this.closed = true;
        InputStreamReader inputStreamReader = this.delegate;
        UnitValue result;
        // Closing the InputStreamReader also closes the stream it wraps; the source is closed
        // directly only when no decoder was ever built.
        if (inputStreamReader == null) {
            result = null;
        } else {
            inputStreamReader.close();
            result = UnitValue.INSTANCE;
        }
        if (result == null) {
            this.source.close();
        }
    }

    @Override
    public final int read(char[] cArr, int i, int i2) throws IOException {
        ByteSource bufferedSource;
        NullChecks.checkParameterNotNull(cArr, "cbuf");
        // Reading after close throws, even when no decoder exists yet.
        if (this.closed) {
            throw new IOException("Stream closed");
        }
        InputStreamReader inputStreamReader = this.delegate;
        Object obj = inputStreamReader;
        if (inputStreamReader == null) {
            // The decoder wraps the source's input stream with the charset that
            // Redactor.charsetFor returns for this source and the given charset; later reads reuse
            // it.
            obj = new InputStreamReader((bufferedSource = this.source).inputStream(), Redactor.charsetFor(bufferedSource, this.charset));
            this.delegate = (InputStreamReader) obj;
        }
        return ((InputStreamReader) obj).read(cArr, i, i2);
    }
}
