/*
 * Downloads an image on the calling thread, decodes it and passes the bitmap to the tracker's
 * uploadBitmap. Any failure opening or reading the address propagates out of call.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Kind 2 (EmailLoginScreen.loadAvatar): the VIP-store avatar at the address is downloaded and
 * uploaded as the player's picture.
 */
public final class AdTrackerTask implements Callable<Object> {
    public final AdTracker tracker;
    public final int kind;
    public final Context context;
    public final String url;

    public AdTrackerTask(AdTracker tracker, int kind, Context context, String url) {
        this.tracker = tracker;
        this.kind = kind;
        this.context = context;
        this.url = url;
    }

    @Override
    public Object call() throws Exception {
        // The address opened is whatever ServerAddress.resolve returns for url, and
        // try-with-resources closes the stream even if decoding or the upload call throws.
        try (InputStream in = new URL(ServerAddress.resolve(url)).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // uploadBitmap only queues its own io-scheduler task, so call returns before the
            // upload finishes. If the data can't be decoded, a null bitmap is passed on.
            tracker.uploadBitmap(context, bitmap);
        }
        return "";
    }
}
