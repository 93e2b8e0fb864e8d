/*
 * Serves several roles from one Context: it opens drawable resources for a fetcher, builds one of
 * two loaders by type, returns the connectivity service, and starts a background initialization
 * task. The one-argument constructor stores the application context and fixes type to 1, so
 * resolve then yields an AssetLoader.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ResourceLoaderFactory implements Resolver, ResourceOpener, ResourceFactory, ValueSupplier {
    public final Context context;
    public final int type;

    public ResourceLoaderFactory(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    public ResourceLoaderFactory(Context context) {
        this.type = 1;
        this.context = context.getApplicationContext();
    }

    @Override
    public Class<?> getDataClass() {
        return Drawable.class;
    }

    @Override
    public void close2(Object object) {
        // A Drawable has no close method, so nothing is released here.
        Drawable drawable = (Drawable) object;

    }

    @Override
    public void initialize(SlotBase slotBase) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", false);
        // With no core threads and an unbounded deque, queued tasks run one at a time on a single
        // named worker, which ends after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS,
                new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The task gets the executor along with the slot, so it can reach the pool it runs on.
        threadPoolExecutor.execute(new GameEventTask(this, 13, slotBase, threadPoolExecutor));
    }

    @Override
    public Object openResource(Resources resources, int i, Resources.Theme theme) {
        Context context = this.context;
        // The resources argument is not used; the drawable is loaded from the stored context with
        // the given theme.
        return DrawableDecoderCompat.getDrawable(context, i, theme);
    }

    @Override
    public Matcher2 resolve(CacheLoaderRegistry loaderRegistry) {
        // Type 0 gives a DirectResourceLoader that uses this factory as its opener; any other type
        // gives an AssetLoader with argument 2.
        switch (this.type) {
            case 0:
                return new DirectResourceLoader(context, this);
            default:
                return new AssetLoader(context, 2);
        }
    }

    @Override
    public Object get() {
        // Looks up the system service by its string name "connectivity" and returns it as the
        // supplied value.
        return (ConnectivityManager) context.getSystemService("connectivity");
    }
}
