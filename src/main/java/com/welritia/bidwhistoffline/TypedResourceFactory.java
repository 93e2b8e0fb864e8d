/*
 * Decoder whose kind, fixed at construction, sets what input it expects and what Resource it
 * builds. Kind 0 wraps a File and kind 1 wraps a Bitmap in a ByteArrayResult, and any other kind
 * wraps a Drawable in a DrawableLoadData.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class TypedResourceFactory implements ResourceDecoder {

    public final int kind;

    public TypedResourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Resource decode(Object data, int width, int height, DigestOptions options) {
        switch (kind) {
            case 0: {
                File f = (File) data;
                return new ByteArrayResult(f);
            }
            case 1: {
                Bitmap bm = (Bitmap) data;
                return new ByteArrayResult(bm, 3);
            }
            default: {
                Drawable d = (Drawable) data;
                // A null Drawable yields null instead of a resource.
                return (d != null) ? new DrawableLoadData(d, 1) : null;
            }
        }
    }

    @Override
    public final boolean handles(Object data, DigestOptions options) {
        switch (kind) {
            case 0: {
                File f = (File) data;
                return true;
            }
            case 1: {
                Bitmap bm = (Bitmap) data;
                return true;
            }
            default: {
                Drawable d = (Drawable) data;
                return true;
            }
        }
    }
}
