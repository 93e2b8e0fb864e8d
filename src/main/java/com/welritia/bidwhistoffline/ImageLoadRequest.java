/*
 * Holds one image load: the loader, a request key, an int key, a cache key string and a callback,
 * plus paused and cancelled flags. The ImageView is not stored directly; it sits in a
 * WeakImageViewRef registered with the loader's referenceQueue.
 */
package com.welritia.bidwhistoffline;

import android.widget.ImageView;

import java.lang.ref.Reference;

public final class ImageLoadRequest {
    public Callback listener;
    public final ImageLoader imageLoader;
    public final RequestKey target;
    public final WeakImageViewRef viewTarget;
    public final String cacheKey;
    public final Object self = this;
    public final int key;
    public boolean paused = false;
    public boolean cancelled = false;

    public ImageLoadRequest(ImageLoader imageLoader, ImageView imageView, RequestKey requestKey, int i, String str, Callback callback) {
        this.imageLoader = imageLoader;
        this.target = requestKey;
        // A null imageView leaves viewTarget null, which getView then reports as null.
        this.viewTarget = imageView == null ? null : new WeakImageViewRef(this, imageView, imageLoader.referenceQueue);
        this.key = i;
        this.cacheKey = str;
        this.listener = callback;
    }

    public final Object getView() {
        Reference reference = this.viewTarget;
        if (reference == null) {
            return null;
        }
        // Reference.get returns null once the referent has been cleared, so callers must handle a
        // null view even when one was given.
        return reference.get();
    }
}
