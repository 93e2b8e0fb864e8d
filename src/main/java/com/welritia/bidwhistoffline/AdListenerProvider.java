package com.welritia.bidwhistoffline;

import com.google.android.gms.ads.LoadAdError;

/**
 * Base of an AdLoaderBase's load listener: a loaded ad is stored on the loader and its callback
 * told; a failure goes to the loader's error handler.
 */
public abstract class AdListenerProvider {
    public AdLoaderBase loader;

    public void adLoaded(Object ad) {
        loader.ad = ad;
        if (loader.callback != null) {
            loader.callback.onAdLoaded();
        }
    }

    public void adFailedToLoad(LoadAdError error) {
        loader.ad = null;
        loader.errorHandler.handleError(new AdError2(error.getMessage()));
    }
}
