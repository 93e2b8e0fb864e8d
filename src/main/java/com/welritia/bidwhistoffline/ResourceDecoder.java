/*
 * Decoder contract: handles reports whether a source is supported with given options, and decode
 * builds a Resource at a width and height.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder {
    Resource decode(Object source, int width, int height, DigestOptions options) throws IOException;

    boolean handles(Object source, DigestOptions options) throws IOException;
}
