/*
 * ContextWrapper around the application context of the given context that holds the components
 * passed to its constructor, so one object carries them together. threadCount is fixed at 4, and
 * options stays null until some caller assigns it. lazyValue wraps the first tracker argument, and
 * getLazyValue casts the result of its get() to LazyResult. The static defaultOptions is a
 * ValueHolder whose value is CacheHolder.pool, set once at class load.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class RequestContext extends ContextWrapper
{
    public static final ValueHolder defaultOptions;
    public LoaderDialog options;
    public final AdRequest2 memoryCache;
    public final ArrayBackedMap decoderRegistry;
    public final TranscoderRegistry transcoderRegistry;
    public final TypedDispatcher requestTracker;
    public final GifParser engine;
    public final List registries;
    public final BitmapPool bitmapPool;
    public final ConnectivityManagerRef lazyValue;
    public final int threadCount;
    
    /**
     * There are two tracker parameters: requestTracker goes only into ConnectivityManagerRef, and
     * requestTracker2 is the one stored in the requestTracker field.
     */
    public RequestContext(final Context context, final GifParser engine, final RequestTracker requestTracker, final AdRequest2 memoryCache, final BitmapPool bitmapPool, final ArrayBackedMap decoderRegistry, final List registries, final TranscoderRegistry transcoderRegistry, final TypedDispatcher requestTracker2) {
        // Wrapping the application context means this object does not keep a passed-in Activity or
        // other short-lived context alive.
        super(context.getApplicationContext());
        this.engine = engine;
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.registries = registries;
        this.decoderRegistry = decoderRegistry;
        this.transcoderRegistry = transcoderRegistry;
        this.requestTracker = requestTracker2;
        this.threadCount = 4;
        this.lazyValue = new ConnectivityManagerRef(requestTracker);
    }
    
    public final LazyResult getLazyValue() {
        // Throws ClassCastException if get() returns anything other than a LazyResult.
        return (LazyResult)this.lazyValue.get();
    }
    
    static {
        final ValueHolder valueHolder = new ValueHolder();
        valueHolder.value = CacheHolder.pool;
        defaultOptions = valueHolder;
    }
}
