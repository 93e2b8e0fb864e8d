package com.welritia.bidwhistoffline;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Base of the Google full-screen ads loaded through Unity's SCAR path: the placement's fields
 * (TextFields: placement, query, ad unit id, ad string, length), where errors go, the load
 * listener (an AdListenerProvider) and, once loaded, the ad itself.
 */
public abstract class AdLoaderBase {
    /** Told when an ad can't be shown or loaded. */
    public interface ErrorHandler {
        void handleError(AdError2 error);
    }

    public final Context context;
    public final TextFields adUnit;
    public final ErrorHandler errorHandler;
    public final AdListenerProvider adCallback;
    public final int kind;
    public Object ad;
    public AdLoadedListener callback;

    public AdLoaderBase(Context context, TextFields adUnit, ErrorHandler errorHandler, AdListenerProvider adCallback, int kind) {
        this.context = context;
        this.adUnit = adUnit;
        this.errorHandler = errorHandler;
        this.adCallback = adCallback;
        this.kind = kind;
        adCallback.loader = this;
    }

    public void setCallback(AdLoadedListener callback) {
        this.callback = callback;
    }

    public abstract void loadAd(AdRequest adRequest);
}
