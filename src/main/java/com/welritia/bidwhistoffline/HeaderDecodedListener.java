package com.welritia.bidwhistoffline;

import android.graphics.ImageDecoder;
import android.util.Size;

import com.bumptech.glide.load.Options;

/**
 * Sizes an animated image as its header is read (PacketReconstructor.decodeAnimatedImage): scaled
 * down to fit the requested width and height, never up; a size of 0 or less keeps the original.
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final Options options;

    public HeaderDecodedListener(int width, int height, Options options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        if (width > 0 && height > 0) {
            float scale = Math.min(1.0f, Math.min(width / (float) size.getWidth(), height / (float) size.getHeight()));
            decoder.setTargetSize(Math.max(1, Math.round(size.getWidth() * scale)), Math.max(1, Math.round(size.getHeight() * scale)));
        }
    }
}
