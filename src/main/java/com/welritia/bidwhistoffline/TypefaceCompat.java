/*
 * Loads typefaces from font resource entries and keeps successful results in a small LRU cache
 * keyed by package, name, collection index, id and style. Provider-backed entries first try a
 * named system font. Failing that, they either load synchronously, with or without a timeout, or
 * queue an asynchronous request that all callers with the same request id share. File-backed
 * entries go to a platform implementation chosen once by SDK level. Results reach the optional
 * callback through posted runnables or through its async success and failure methods.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceCompat {

    /** Implementation to call platform-version-specific behavior. */
    public static AppFlags impl;
    /**
     * Created with a size of 16 and keyed by cacheKey.
     */
    public static final LruMemoryCache cache;

    static {
        // Chosen once at class load: one implementation for SDK 29 and up, one for 28, and the
        // base implementation for older releases.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new TypefaceImpl29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new TypefaceImpl28();
        } else {
            impl = new TypefaceImplBase();
        }
        cache = new LruMemoryCache(16);
    }


    public static Typeface loadTypeface(Context context, Descriptor entry,
                                        Resources resources, int id, String name, int ttcIndex, int style,
                                        FontCallback callback, boolean fromLayoutInflater) {
        Typeface typeface = null;
        boolean isAsset = entry instanceof TypedRecord;
        // Leaving this block early skips caching: a request already in flight only queues its reply.
        loading:
        {
            if (isAsset) {
                TypedRecord providerResources = (TypedRecord) entry;
                String systemFallback = providerResources.label;
                // A non-empty label names a system font. If creating it yields null or the plain
                // default typeface, the name counts as not found and loading continues.
                if (systemFallback != null && !systemFallback.isEmpty()) {
                    typeface = Typeface.create(systemFallback, Typeface.NORMAL);
                    Typeface plainDefault = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                    if (typeface == null || typeface.equals(plainDefault)) {
                        typeface = null;
                    }
                }

                if (typeface != null) {
                    if (callback != null) {
                        callback.callbackSuccessAsync(typeface, null);
                    }
                    // Returns before the caching step, so system-font hits never enter the LRU
                    // cache.
                    return typeface;
                }

                // During layout inflation, typeCode 0 means block; otherwise a call blocks only
                // when it has no callback to notify. The timeout applies only during layout
                // inflation, and -1 means wait with no limit.
                boolean isBlocking = fromLayoutInflater ? providerResources.typeCode == 0 : callback == null;
                int timeout = fromLayoutInflater ? providerResources.sizeCode : -1;
                Handler newHandler = FontCallback.getHandler(null);
                SpadesHolder immediateFontFailReason = new SpadesHolder(10);
                immediateFontFailReason.target = callback;
                ItemSource request = providerResources.parent;
                InviteDialogListener fontPart = new InviteDialogListener(immediateFontFailReason, newHandler, false);
                if (isBlocking) {
                    // The request id is the provider identifier plus the style; for example,
                    // identifier "q" with style 1 gives "q-1". The same id keys both the typeface
                    // cache and the pending-reply map.
                    String requestId = (String) request.identifier + "-" + style;
                    Typeface cached = (Typeface) FontLoader2.typefaceCache.get(requestId);
                    if (cached == null) {
                        if (timeout == -1) {
                            // With no timeout, the font is fetched on this thread and the result
                            // goes through the font part before its typeface is used.
                            TypefaceResult result = FontLoader2.getFontSync(requestId, context, request, style);
                            fontPart.deliverResult(result);
                            typeface = result.typeface;
                        } else {
                            FontLoadTask task = new FontLoadTask(requestId, context, request, style, 0);
                            try {
                                // With a timeout, the task runs on the shared executor and this
                                // thread waits at most timeout milliseconds.
                                Future future = FontLoader2.executor.submit(task);
                                long waitMillis = timeout;
                                Object outcome;
                                try {
                                    outcome = future.get(waitMillis, TimeUnit.MILLISECONDS);
                                } catch (ExecutionException e) {
                                    // A failure inside the task is not caught below and reaches
                                    // the caller as a RuntimeException.
                                    throw new RuntimeException(e);
                                } catch (InterruptedException e) {
                                    throw e;
                                } catch (TimeoutException e) {
                                    // A timeout becomes an InterruptedException so it takes the
                                    // same path as an interrupt: -3 is posted to the callback,
                                    // typeface stays null, and nothing is cached.
                                    throw new InterruptedException("timeout");
                                }
                                TypefaceResult result = (TypefaceResult) outcome;
                                fontPart.deliverResult(result);
                                typeface = result.typeface;
                            } catch (InterruptedException e) {
                                CallbackRunnable failure =
                                        new CallbackRunnable(-3, 0, (SpadesHolder) fontPart.callback);
                                ((Handler) fontPart.handler).post(failure);
                            }
                        }
                    } else {
                        // On a cache hit, the callback is notified through a posted runnable and
                        // the cached typeface is returned at once.
                        newHandler.post(new ResultRunnable(immediateFontFailReason, 7, cached, false));
                        typeface = cached;
                    }
                } else {
                    String requestId = (String) request.identifier + "-" + style;
                    Typeface cached = (Typeface) FontLoader2.typefaceCache.get(requestId);
                    if (cached == null) {
                        // The caller's reply is registered under the lock, so concurrent requests
                        // for the same id share one load.
                        ReplyConsumer reply = new ReplyConsumer(fontPart, 0);
                        synchronized (FontLoader2.lock) {
                            ArrayBackedMap pendingReplies = FontLoader2.pendingReplies;
                            ArrayList replies = (ArrayList) pendingReplies.getOrDefault(requestId, null);
                            if (replies != null) {
                                replies.add(reply);
                                break loading;
                            }
                            ArrayList list = new ArrayList<>();
                            list.add(reply);
                            pendingReplies.put(requestId, list);
                        }
                        // Only the first caller for an id gets here and starts the load. Its
                        // completion consumer is keyed by the request id, and this call returns
                        // null while the result arrives later.
                        FontLoadTask task = new FontLoadTask(requestId, context, request, style, 1);
                        ThreadPoolExecutor executor = FontLoader2.executor;
                        ReplyConsumer completion = new ReplyConsumer(requestId, 1);
                        // Completion runs on the calling thread's looper, or on the main looper
                        // when the caller has none.
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        ReplyRunnable runnable = new ReplyRunnable();
                        runnable.task = task;
                        runnable.consumer = completion;
                        runnable.handler = replyHandler;
                        executor.execute(runnable);
                    } else {
                        newHandler.post(new ResultRunnable(immediateFontFailReason, 7, cached, false));
                        typeface = cached;
                    }
                }
            } else {
                // File entries load synchronously through the SDK-specific implementation, and the
                // callback receives either the typeface or failure code -3.
                typeface = impl.createFromFontFiles(context, (FilesRecord) entry, resources, style);
                if (callback != null) {
                    if (typeface != null) {
                        callback.callbackSuccessAsync(typeface, null);
                    } else {
                        callback.callbackFailAsync(-3, null);
                    }
                }
            }
        }
        // Only non-null results are cached; async starts, queued replies and failures all return
        // null.
        if (typeface != null) {
            cache.put(cacheKey(resources, id, name, ttcIndex, style), typeface);
        }
        return typeface;
    }

    /**
     * Example: package "app", name "f", ttcIndex 0, id 5 and style 1 give "app-f-0-5-1". An id the
     * resources do not know makes getResourcePackageName throw.
     */
    public static String cacheKey(Resources resources, int id, String name, int ttcIndex,
                                  int style) {
        return resources.getResourcePackageName(id)
                + "-" + name
                + "-" + ttcIndex
                + "-" + id
                + "-" + style;
    }
}
