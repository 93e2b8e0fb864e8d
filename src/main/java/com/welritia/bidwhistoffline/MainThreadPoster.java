package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread.
 */
public final class MainThreadPoster {
    static Handler handler;

    public static void post(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }
}
