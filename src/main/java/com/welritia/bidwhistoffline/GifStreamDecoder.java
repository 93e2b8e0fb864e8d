/*
 * Decodes GIF data from an InputStream by copying the whole stream into a byte array, wrapping it
 * in a ByteBuffer and delegating to the ByteBuffer decoder with the same size and options. handles
 * accepts a stream only when animation is not disabled in the options and the header type found
 * from the decoder list and parser is GIF.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/* Reads a GIF stream fully into memory and decodes it from a ByteBuffer. */
public final class GifStreamDecoder implements ResourceDecoder {

    public final ArrayList decoders;
    public final ByteBufferDecoder byteBufferDecoder;
    public final GifParser parser;

    public GifStreamDecoder(ArrayList arrayList, ByteBufferDecoder byteBufferDecoder, GifParser arrayPool) {
        this.decoders = arrayList;
        this.byteBufferDecoder = byteBufferDecoder;
        this.parser = arrayPool;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, DigestOptions options) {
        InputStream inputStream = (InputStream) obj;
        // The read buffer is 16384 bytes and the output grows as needed; a 40 KiB stream takes at
        // least three data reads before read returns -1.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] data = null;
        copy:
        {
            try {
                byte[] buffer = new byte[16384];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) break;
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArrayOutputStream.flush();
            } catch (IOException unused) {
                break copy;
            }
            data = byteArrayOutputStream.toByteArray();
        }
        if (data != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            return byteBufferDecoder.decode(byteBuffer, width, height, options);
        }
        return null;
    }

    @Override
    public final boolean handles(Object obj, DigestOptions options) throws IOException {
        InputStream source = (InputStream) obj;
        // The option check runs first, so the stream is never inspected when animation is
        // disabled.
        return !((Boolean) options.getValue(GifOptions.DISABLE_ANIMATION)).booleanValue() && CloseHelper.getType(decoders, source, parser) == ImageHeaderParser.ImageType.GIF;
    }
}
