/*
 * Runnable that carries an SDK object, a bitmap and an ImageView, and when run passes all three to
 * one of two ImageViewUtils methods picked by kind.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageViewRunnable implements Runnable {
    public final int kind;
    public final Bitmap bitmap;
    public final ImageView imageView;
    public final com.applovin.impl.sdk.j sdk;

    public ImageViewRunnable(com.applovin.impl.sdk.j jVar, Bitmap bitmap, ImageView imageView, int i) {
        this.kind = i;
        this.sdk = jVar;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls OooO0oO; any other value calls OooO0o0 with the same arguments.
        switch (this.kind) {
            case 0:
                ImageViewUtils.OooO0oO(this.sdk, this.bitmap, this.imageView);
                break;
            default:
                ImageViewUtils.OooO0o0(this.sdk, this.bitmap, this.imageView);
                break;
        }
    }
}
