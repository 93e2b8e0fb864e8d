/*
 * Writes WebSocket frames into a buffered sink: each frame gets a header byte with the final-frame
 * bit, a length field with the mask bit, a fresh random 4-byte mask key and the masked payload.
 * Control frames go straight to the sink buffer and are flushed; message frames are staged in
 * messageBuffer, optionally deflated through a lazily made ZipStream, then emitted. maskKey and
 * deflatedBuffer are reused across calls without locking, so one writer must not be used from two
 * threads at once.
 */
package com.welritia.bidwhistoffline;

import java.io.Closeable;
import java.io.IOException;
import java.util.Random;
import java.util.zip.Deflater;

public final class WebSocketWriter
implements Closeable {
    public final boolean clientSide;
    public boolean closed;
    public ZipStream compressor;
    public final Cursor deflatedBuffer;
    public final boolean noContextTakeover;
    public final long minimumDeflateSize;
    public final byte[] maskKey;
    public final Buffer2 messageBuffer;
    public final Random random;
    public final BufferedSink sink;
    public final Buffer2 sinkBuffer;

    public WebSocketWriter(BufferedSink bufferedSink, Random random, boolean bl, boolean bl2, long l) {
        this.sink = bufferedSink;
        this.random = random;
        this.clientSide = bl;
        this.noContextTakeover = bl2;
        this.minimumDeflateSize = l;
        this.messageBuffer = new Buffer2();
        this.sinkBuffer = bufferedSink.buffer;
        this.maskKey = new byte[4];
        this.deflatedBuffer = new Cursor();
    }

    public final void writeControlFrame(int n, BinaryPayload binaryPayload) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        int l = binaryPayload.size();
        // Control frames have no extended length field, so the payload must fit in the 7-bit
        // length byte.
        if (l > 125L) {
            throw new IllegalArgumentException("Payload size must be less than or equal to 125");
        }
        Buffer2 buffer2 = this.sinkBuffer;
        // Sets the final-frame bit, so opcode 9 becomes 0x89.
        int n2 = n | 0x80;
        buffer2.writeByte(n2);
        buffer2.writeByte(l | 0x80);
        byte[] byArray = this.maskKey;
        this.random.nextBytes(byArray);
        buffer2.write(byArray);
        if (l > 0) {
            // l3 is the buffer size before the payload, the offset where the bytes to mask begin.
            long l3 = buffer2.size;
            buffer2.write(binaryPayload);
            Cursor cursor = this.deflatedBuffer;
            buffer2.writeTo(cursor);
            cursor.setLength(l3);
            Scheduler.mask(cursor, byArray);
            cursor.close();
        }
        this.sink.flush();
    }

    public final void writeMessageFrame(int n, BinaryPayload binaryPayload) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        Buffer2 buffer2 = this.messageBuffer;
        buffer2.write(binaryPayload);
        int n2 = n | 0x80;
        // Compression runs only when the third constructor flag is set and the payload is at least
        // minimumDeflateSize bytes.
        if (this.clientSide && binaryPayload.data.length >= this.minimumDeflateSize) {
            ZipStream zipStream = this.compressor;
            if (zipStream == null) {
                zipStream = new ZipStream(this.noContextTakeover, 0);
                this.compressor = zipStream;
            }
            Buffer2 buffer22 = zipStream.buffer;
            // The compressor's output buffer must start empty, or leftover bytes would be sent
            // with this message.
            if (buffer22.size != 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (zipStream.syncFlush) {
                ((Deflater) zipStream.zipper).reset();
            }
            long l2 = buffer2.size;
            ZipDeflater zipDeflater = (ZipDeflater) zipStream.stream;
            zipDeflater.write(buffer2, l2);
            zipDeflater.flush();
            BinaryPayload binaryPayload2 = ThemeColors.themeColor;
            // l3 is where the trailing block would start; with a 20-byte output and a 4-byte block
            // it is 16, and bytes 16 to 19 are compared.
            long l3 = buffer22.size - binaryPayload2.data.length;
            byte[] byArray = binaryPayload2.data;
            int n3 = byArray.length;
            // The trailing block is cut by 4 bytes when the output ends with it; otherwise a zero byte is appended
            boolean endsWithBlock = false;
            // The bounds check keeps the comparison inside the output when it is shorter than the
            // block.
            if (l3 >= 0L && n3 >= 0 && buffer22.size - l3 >= n3 && byArray.length >= n3) {
                endsWithBlock = true;
                for (int i = 0; i < n3; i++) {
                    if (buffer22.getByte(i + l3) != binaryPayload2.data[i]) {
                        endsWithBlock = false;
                        break;
                    }
                }
            }
            if (endsWithBlock) {
                long l4 = buffer22.size - 4;
                Cursor cursor = buffer22.writeTo(Shared.UNSAFE_CURSOR);
                try {
                    cursor.resizeBuffer(l4);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, throwable);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(cursor, null);
            } else {
                buffer22.writeByte(0);
            }
            buffer2.write(buffer22, buffer22.size);
            // Adds bit 0x40 to mark the frame as compressed, so opcode 1 becomes 0xC1.
            n2 = n | 0xc0;
        }
        long l7 = buffer2.size;
        Buffer2 sinkBuffer = this.sinkBuffer;
        sinkBuffer.writeByte(n2);
        // Up to 125 bytes fit in the length byte; 126 to 65535 use marker 254 (126 with the mask
        // bit) and two bytes, so 300 gives 254, 0x01, 0x2C; larger sizes use 255 and eight
        // big-endian bytes.
        if (l7 <= 125L) {
            sinkBuffer.writeByte((int)l7 | 0x80);
        } else if (l7 <= 65535L) {
            sinkBuffer.writeByte(254);
            sinkBuffer.writeShort((int)l7);
        } else {
            sinkBuffer.writeByte(255);
            // The eight bytes are written straight into the segment's array, so limit and size
            // must both be advanced by 8 by hand to record them.
            Segment segment = sinkBuffer.writableSegment(8);
            int n5 = segment.limit;
            byte[] byArray = segment.data;
            byArray[n5] = (byte)(l7 >>> 56 & 255L);
            byArray[n5 + 1] = (byte)(l7 >>> 48 & 255L);
            byArray[n5 + 2] = (byte)(l7 >>> 40 & 255L);
            byArray[n5 + 3] = (byte)(l7 >>> 32 & 255L);
            byArray[n5 + 4] = (byte)(l7 >>> 24 & 255L);
            byArray[n5 + 5] = (byte)(l7 >>> 16 & 255L);
            byArray[n5 + 6] = (byte)(l7 >>> 8 & 255L);
            byArray[n5 + 7] = (byte)(l7 & 255L);
            segment.limit = n5 + 8;
            sinkBuffer.size += 8L;
        }
        byte[] mask = this.maskKey;
        Random random = this.random;
        // A new mask key is drawn for every frame.
        random.nextBytes(mask);
        sinkBuffer.write(mask);
        if (l7 > 0L) {
            Cursor cursor = this.deflatedBuffer;
            buffer2.writeTo(cursor);
            cursor.setLength(0L);
            Scheduler.mask(cursor, mask);
            cursor.close();
        }
        // The masked payload follows the header and mask key in the sink buffer, and emit is then
        // called on the sink.
        sinkBuffer.write(buffer2, l7);
        this.sink.emit();
    }

    @Override
    public final void close() throws IOException {
        ZipStream zipStream = this.compressor;
        if (zipStream != null) {
            zipStream.close();
        }
    }
}
