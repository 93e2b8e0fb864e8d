/*
 * Loads a font from a font provider off the calling thread. load reads the executor under the
 * lock, then on that executor fetches the fonts, builds a typeface and reports it or the failure
 * to the callback. The executor must be set first.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Fetches the emoji font from its provider on the executor that GameEventTask kind 13 sets under
 * lock, and tells a FontCallback the typeface or the failure. Written from that caller.
 */
public final class ProviderState {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
    public final Context context;
    public final FontRequest request;

    public ProviderState(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(FontCallback callback) {
        ThreadPoolExecutor loadExecutor;
        // The lock makes an executor written by another thread visible here, while execute runs
        // outside it.
        synchronized (lock) {
            loadExecutor = executor;
        }
        loadExecutor.execute(() -> {
            try {
                FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
                // A non-OK status and an empty font list are both turned into failures.
                if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK || result.getFonts().length == 0) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                Typeface typeface = FontsContractCompat.buildTypeface(context, null, result.getFonts());
                if (typeface == null) {
                    throw new RuntimeException("Unable to open the emoji font.");
                }
                callback.onLoaded(typeface);
            } catch (Throwable t) {
                callback.onFailed(t);
            }
        });
    }
}
