/*
 * Reads text lines from a file stream through an 8192-byte buffer, splitting on line feed bytes. A
 * line found inside the buffer is returned directly, with a carriage return before the feed
 * dropped. Otherwise bytes are gathered across refills in a LineBuffer until a feed appears.
 * readLine and close both lock on the stream, and close marks the reader closed by dropping the
 * buffer.
 */
package com.welritia.bidwhistoffline;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buf;
    public final Charset charset;
    public int pos;
    public int end;
    public final FileInputStream in;

    public LineReader(FileInputStream inputStream, Charset charset) {
        super();
        // throw null raises NullPointerException, so a null charset is rejected before the support
        // check.
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(CharsetConstants.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = inputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.in) {
            // A second close finds buf null and does nothing.
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.in) {
            byte[] bArr = this.buf;
            if (bArr == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.end) {
                int length = bArr.length;
                int iArrRead = this.in.read(bArr, 0, length);
                if (iArrRead == -1) {
                    // End of stream with no buffered bytes raises EOFException rather than
                    // returning null.
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = iArrRead;
            }
            for (int i = this.pos; i != this.end; i++) {
                byte[] bArr3 = this.buf;
                if (bArr3[i] == 10) {
                    int i3 = this.pos;
                    int lineEnd;
                    // Drop a trailing carriage return before the line feed.
                    if (i != i3) {
                        lineEnd = i - 1;
                        if (bArr3[lineEnd] != 13) {
                            lineEnd = i;
                        }
                    } else {
                        lineEnd = i;
                    }
                    // For example, bytes "ab\r\n" from pos 0 put the feed at 3 with a carriage
                    // return at 2, so the line is "ab". A feed at pos gives an empty line.
                    String str = new String(bArr3, i3, lineEnd - i3, this.charset.name());
                    this.pos = i + 1;
                    return str;
                }
            }
            LineBuffer lineBuffer =
                    new LineBuffer(this, (this.end - this.pos) + 80);
            while (true) {
                byte[] bArr5 = this.buf;
                int i5 = this.pos;
                lineBuffer.write(bArr5, i5, this.end - i5);
                // If the read below throws, the next call sees pos >= end and refills, so bytes
                // already copied to lineBuffer are not handed out twice.
                this.end = -1;
                byte[] bArr6 = this.buf;
                int length2 = bArr6.length;
                int iArrRead2 = this.in.read(bArr6, 0, length2);
                // Bytes gathered so far are lost when the stream ends before a line feed.
                if (iArrRead2 == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = iArrRead2;
                for (int i6 = 0; i6 != this.end; i6++) {
                    byte[] bArr7 = this.buf;
                    if (bArr7[i6] == 10) {
                        int i7 = this.pos;
                        if (i6 != i7) {
                            lineBuffer.write(bArr7, i7, i6 - i7);
                        }
                        this.pos = i6 + 1;
                        return lineBuffer.toString();
                    }
                }
            }
        }
    }
}
