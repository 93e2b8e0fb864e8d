/*
 * Couples a Buffer2 with raw deflate compression or decompression, chosen by mode. Mode 1 builds
 * an Inflater with nowrap set, so there is no zlib header or checksum, and an InflaterSource that
 * reads from the buffer. Any other mode builds a Deflater at default level (-1), also with nowrap,
 * and a DeflaterSink that writes into the buffer. The syncFlush flag is stored for either mode.
 */
package com.welritia.bidwhistoffline;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class ZipStream implements Closeable {
    public final int mode;
    public final Object zipper;
    public final Closeable stream;
    public final Buffer2 buffer = new Buffer2();
    public final boolean syncFlush;

    public ZipStream(boolean syncFlush, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.syncFlush = syncFlush;
                Inflater zipper = new Inflater(true);
                this.zipper = zipper;
                this.stream = new InflaterSource(ConfigUpdater.bufferSource(this.buffer), zipper);
                break;
            default:
                this.syncFlush = syncFlush;
                Deflater deflater = new Deflater(-1, true);
                this.zipper = deflater;
                this.stream = new DeflaterSink(ConfigUpdater.bufferSink(this.buffer), deflater);
        }
    }

    @Override
    public final void close() throws IOException {
        // Mode 0 was built as a DeflaterSink and mode 1 as an InflaterSource, so each cast matches
        // its constructor branch.
        switch (this.mode) {
            case 0:
                ((DeflaterSink) this.stream).close();
                break;
            default:
                ((InflaterSource) this.stream).close();
        }
    }

}
