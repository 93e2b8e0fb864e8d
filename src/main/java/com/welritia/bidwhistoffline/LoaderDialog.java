package com.welritia.bidwhistoffline;

/**
 * getDefault and getIndeterminate build one shared instance each on first use and return it
 * afterwards. The with factories build a new loader on every call.
 */
public final class LoaderDialog extends LoaderBase {
    public static LoaderDialog cachedLoader;
    public static LoaderDialog cachedLoaderNotCancelable;

    /**
     * prepare runs only when the cached instance is first created.
     */
    public static LoaderDialog getDefault() {
        if (cachedLoader == null) {
            LoaderBase loaderBase = new LoaderDialog();
            ThreadPolicy threadPolicy = ThreadPolicy.DEFAULT;
            LoaderDialog loader = (LoaderDialog) loaderBase.setCallback(new LoaderListener());
            loader.prepare();
            cachedLoader = loader;
        }
        return cachedLoader;
    }

    public static LoaderDialog getIndeterminate() {
        if (cachedLoaderNotCancelable == null) {
            LoaderDialog loader = (LoaderDialog) new LoaderDialog().setIndeterminate(true);
            loader.prepare();
            cachedLoaderNotCancelable = loader;
        }
        return cachedLoaderNotCancelable;
    }

    public static LoaderDialog withConfig(CacheStrategy cacheStrategy) {
        return (LoaderDialog) new LoaderDialog().setConfig(cacheStrategy);
    }

    public static LoaderDialog withLoaderAnimation() {
        return (LoaderDialog) new LoaderDialog().setAnimation(R.drawable.progress_loader_anim);
    }

    public static LoaderDialog withTimeout() {
        return (LoaderDialog) new LoaderDialog().setTimeout(LoaderMode.TIMED, 240000);
    }

    /**
     * Only another LoaderDialog can be equal, even if the superclass would accept other types.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LoaderDialog ? super.equals(obj) : false;
    }
}
