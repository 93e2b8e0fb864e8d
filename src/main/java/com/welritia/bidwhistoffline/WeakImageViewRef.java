/*
 * Weak reference to an ImageView that carries its ImageLoadRequest; after collection it is
 * enqueued on the given queue, identifying the request.
 */
package com.welritia.bidwhistoffline;

import android.widget.ImageView;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakImageViewRef extends WeakReference {
    public final ImageLoadRequest owner;

    public WeakImageViewRef(ImageLoadRequest imageLoadRequest, ImageView imageView, ReferenceQueue referenceQueue) {
        super(imageView, referenceQueue);
        this.owner = imageLoadRequest;
    }
}
