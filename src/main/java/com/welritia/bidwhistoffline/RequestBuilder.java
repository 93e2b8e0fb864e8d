/*
 * Sets up and starts one image load for a URI through the given loader. Callers set the
 * placeholder and error resources first. into then shows the placeholder for a null URI, fills the
 * view from the memory cache on a hit, or shows the placeholder and submits a load request on a
 * miss. The cache key is built in a shared static StringBuilder, and into runs only on the main
 * thread.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds an image request.
 */
public final class RequestBuilder {

    /**
     * Counts every into call that gets past the null-URI case, across all builders.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger();

    public final ImageLoader picasso;
    public final MultiTypeCallback requestData;

    public int errorResId;
    public int placeholderResId;

    public RequestBuilder(ImageLoader picasso, Uri uri) {
        if (picasso == null) {
            throw new NullPointerException();
        }
        this.picasso = picasso;
        requestData = new MultiTypeCallback(6, false);
        requestData.data = uri;
    }

    /** A resource to be used in case of a failure to load the image. */
    public final void setError( int errorResId) {
        if (errorResId == 0) {
            throw new IllegalArgumentException("Error image resource invalid.");
        }
        this.errorResId = errorResId;
    }

    /**
     * Loads the image into the given {@link ImageView} and invokes the
     * {@link Callback} on success if it's not {@code null}.
     * Must be called from the main thread.
     */
    public final void into( ImageView target,  Callback callback) {
        long started = System.nanoTime();
        // The builder is shared by all calls and is emptied right after the key is read, so it
        // must not be used off the main thread.
        StringBuilder builder = StringBuilderCache.builder;

        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method call should happen from the main thread." );
        }

        if (target == null)
            throw new IllegalArgumentException("Target must not be null.");

        Uri uri = (Uri) requestData.data;

        if (uri == null) {
            // Cancels any earlier request on this view, then shows the placeholder, or clears the
            // view when no placeholder is set.
            picasso.cancelExisting(target);
            Drawable placeholder = placeholderResId != 0 ? picasso.context.getDrawable(placeholderResId) : null;
            target.setImageDrawable(placeholder);
            if (target.getDrawable() instanceof Animatable){
                ((Animatable) target.getDrawable()).start();
            }
            return;
        }

        requestCounter.getAndIncrement();
        // A count of 0 counts as unset and becomes 2, so the key below is (uri, 2).
        if (requestData.count == 0) {
            requestData.count = 2;
        }
        int count = requestData.count;

        RequestKey key = new RequestKey(uri, count);

        // Lookup the image in the cache.
        if (uri != null) {
            String path = uri.toString();
            builder.ensureCapacity(path.length() + 50);
            builder.append(path);
        } else {
            builder.ensureCapacity(50);
            builder.append(0);
        }
        builder.append('\n');
        // The key is the URI text plus a newline, so "file:a.png" gives "file:a.png\n".
        String cacheKey = builder.toString();
        // Empties the shared builder so the next call starts from an empty buffer.
        builder.setLength(0);
        MemoryEntry memoryEntry = (MemoryEntry) ((LruMemoryCache) picasso.memoryCache.cache).get(cacheKey);
        Bitmap cached = memoryEntry != null ? memoryEntry.bitmap : null;

        if (cached != null) {
            // Message 0 is sent on a cache hit and message 1 on a miss.
            picasso.dispatcher.handler.sendEmptyMessage(0);
        }else {
            picasso.dispatcher.handler.sendEmptyMessage(1);
        }

        // Fill the view
        if (cached != null) {
            picasso.cancelExisting(target);
            Context ctx = picasso.context;

            Drawable currentDrawable = target.getDrawable();
            // An animated drawable already in the view is stopped before it becomes the fade's
            // starting image.
            if (currentDrawable instanceof Animatable){
                ((Animatable) currentDrawable).stop();
            }

            CrossFadeDrawable fadeDrawable = new CrossFadeDrawable(ctx, cached, currentDrawable,1);
            target.setImageDrawable(fadeDrawable);
            // On a hit the callback runs synchronously, before into returns.
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        Drawable placeholder = placeholderResId != 0 ? picasso.context.getDrawable(placeholderResId) : null;
        target.setImageDrawable(placeholder);
        if (target.getDrawable() instanceof Animatable){
            ((Animatable) target.getDrawable()).start();
        }
        // On a miss the callback goes to the request together with the error resource and cache
        // key, and the view keeps the placeholder until the load ends.
        picasso.submit(new ImageLoadRequest(picasso, target, key, errorResId, cacheKey, callback));

    }

    /** A placeholder drawable to be used while the image is being loaded. */
    public final void setPlaceholder( int placeholderResId) {
        if (placeholderResId == 0) {
            throw new IllegalArgumentException("Placeholder image resource invalid.");
        }
        this.placeholderResId = placeholderResId;
    }

}
