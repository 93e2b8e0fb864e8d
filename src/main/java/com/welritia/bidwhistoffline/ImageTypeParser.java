/*
 * Glide-style header parser contract that reports an image's ImageType or orientation from either
 * an InputStream or a ByteBuffer. Each method may throw IOException.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    int getOrientation(InputStream is, GifParser byteArrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, GifParser byteArrayPool) throws IOException;

    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getType(InputStream is) throws IOException;
}
