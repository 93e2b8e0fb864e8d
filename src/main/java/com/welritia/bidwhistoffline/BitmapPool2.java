package com.welritia.bidwhistoffline;

import android.graphics.Bitmap;

/** Hands out bitmaps and takes them back (NetworkHelper: one that keeps none). */
public interface BitmapPool2 {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createBitmapCopy(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);

    void noOpVoid();

    void noOpInt(int level);
}
