package com.welritia.bidwhistoffline;

import android.graphics.Bitmap;

/** Told by a bitmap decode: before the bounds are read (the stream may rewind) and when a bitmap is decoded. */
public interface DecodeCallbacks {
    void rewind();

    void deliverBitmap(Bitmap bitmap, BitmapPool2 bitmapPool2);
}
