/*
 * Supplies a request body to Cronet from a file channel that is opened lazily by the first of
 * getLength, read or rewind and is shared afterwards. openChannel uses double-checked locking on
 * lock with a volatile field, so concurrent first callers open only one channel. close only closes
 * a channel that has already been opened.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class FileUploadProvider extends UploadDataProvider {
    public volatile FileChannel channel;

    public final Object lock = new Object();

    public final FileChannelProvider source;

    public FileUploadProvider(FileChannelProvider provider) {
        this.source = provider;
    }

    public final FileChannel openChannel() throws IOException {
        // Try not to synchronize if there's already a channel opened. Once set, channel is only
        // written once and never nulled back out.
        if (channel == null) {
            synchronized (lock) {
                if (channel == null) {
                    channel = source.openChannel();
                }
            }
        }
        return channel;
    }

    @Override
    public final void close() throws IOException {
        FileChannel fileChannel = channel;
        if (fileChannel != null) {
            fileChannel.close();
        }
    }

    @Override
    public final long getLength() throws IOException {
        FileChannel fileChannel = this.openChannel();
        return fileChannel.size();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        } else {
            FileChannel fileChannel = this.openChannel();
            int bytesRead = 0;
            // Loops until at least one byte arrives or the end of the file is reached. A read of
            // -1 ends the loop even when nothing was read, and success is still reported.
            while (bytesRead == 0) {
                int read = fileChannel.read(byteBuffer);
                if (read == -1) {
                    break;
                }

                bytesRead += read;
            }

            // false tells Cronet this is not the final chunk; the body length comes from getLength
            // rather than from chunked mode.
            uploadDataSink.onReadSucceeded(false);
        }
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        FileChannel fileChannel = this.openChannel();
        // Moving back to position 0 lets Cronet resend the body from the start.
        fileChannel.position(0L);
        uploadDataSink.onRewindSucceeded();
    }
}
