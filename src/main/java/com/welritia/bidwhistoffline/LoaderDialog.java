/*
 * Builds Glide RequestOptions presets: center-crop, memory-cache skipping, a chosen disk cache
 * strategy, an animated placeholder, or a 240000 ms timeout.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options (a RequestOptions). getDefault and getIndeterminate build one shared instance each on first use and return it
 * afterwards. The with factories build a new loader on every call.
 */
public final class LoaderDialog extends RequestOptions {
    public static LoaderDialog cachedLoader;
    public static LoaderDialog cachedLoaderNotCancelable;

    public static LoaderDialog getDefault() {
        if (cachedLoader == null) {
            LoaderDialog loader = (LoaderDialog) new LoaderDialog().centerCrop();
            // autoClone makes any later option change on this shared instance act on a copy, so
            // callers cannot alter the cached preset.
            loader.autoClone();
            cachedLoader = loader;
        }
        return cachedLoader;
    }

    public static LoaderDialog getIndeterminate() {
        if (cachedLoaderNotCancelable == null) {
            LoaderDialog loader = (LoaderDialog) new LoaderDialog().skipMemoryCache(true);
            loader.autoClone();
            cachedLoaderNotCancelable = loader;
        }
        return cachedLoaderNotCancelable;
    }

    public static LoaderDialog withConfig(DiskCacheStrategy cacheStrategy) {
        return (LoaderDialog) new LoaderDialog().diskCacheStrategy(cacheStrategy);
    }

    public static LoaderDialog withLoaderAnimation() {
        return (LoaderDialog) new LoaderDialog().placeholder(R.drawable.progress_loader_anim);
    }

    public static LoaderDialog withTimeout() {
        // Glide reads this timeout in milliseconds, so 240000 is four minutes.
        return (LoaderDialog) new LoaderDialog().timeout(240000);
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not a LoaderDialog is unequal, even a plain RequestOptions with
        // identical settings; only then are the options compared.
        return obj instanceof LoaderDialog ? super.equals(obj) : false;
    }
}
