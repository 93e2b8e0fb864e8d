package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One background load of a loader (BackgroundCallable kind 2 runs it): the result goes back to
 * the loader on the main thread, unless the load was cancelled.
 */
public final class LoaderTask {
    /** What is loaded and who takes the result. */
    public interface Loader {
        Object onLoadInBackground();

        void onLoadFinished(Object result);
    }

    public final AtomicBoolean taskInvoked = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final Loader loader;

    public LoaderTask(Loader loader) {
        this.loader = loader;
    }

    public void postResult(Object result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!cancelled.get()) {
                loader.onLoadFinished(result);
            }
        });
    }
}
