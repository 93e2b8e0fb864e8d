/*
 * Image-load target that reports Integer.MIN_VALUE for both dimensions and keeps the delivered
 * bitmap. When a load finishes, it posts itself to a Handler at a preset time so the handler
 * thread can pick up the bitmap.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class ImageTarget implements LoadTarget
{
    public final int messageWhat;

    public final Handler handler;
    public final long timeMillis;

    public PlayableTask request;
    public Bitmap bitmap;

    public final int width;
    public final int height;


    public ImageTarget(Handler handler, int messageWhat, long timeMillis) {
        super();
        // Both dimensions are fixed at Integer.MIN_VALUE. Construction fails with
        // IllegalArgumentException if MainThread.isValidDimensions rejects that pair.
        if (MainThread.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
            this.handler = handler;
            this.messageWhat = messageWhat;
            this.timeMillis = timeMillis;
        } else {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
    }

    @Override
    final public void removeCallback(SizeCallback cb) {}

    @Override
    final public void onResourceReady(Object resource) {
        bitmap = (Bitmap) resource;
        final Handler h = handler;
        // The message has what 1 and obj set to this target. timeMillis is an absolute uptime, so
        // a time already past is delivered as soon as the queue allows.
        h.sendMessageAtTime(h.obtainMessage(1, this), timeMillis);
    }

    @Override
    final public void onLoadStarted(Drawable placeholder) {}

    @Override
    final public void onLoadCleared(Drawable placeholder) {
        // Drops the bitmap reference so a cleared resource is no longer reachable through this
        // target.
        bitmap = null;
    }

    @Override
    final public void getSize(SizeCallback cb) {
        final int h = height;
        cb.onSizeReady(width, h);
    }

    @Override
    final public void onLoadFailed(Drawable error) {}

    @Override
    final public void setRequest(PlayableTask request) {
        this.request = request;
    }

    @Override
    final public PlayableTask getRequest() {
        return request;
    }

    @Override
    final public void onDestroy() {}

    @Override
    final public void onStart() {}

    @Override
    final public void onStop() {}



}
