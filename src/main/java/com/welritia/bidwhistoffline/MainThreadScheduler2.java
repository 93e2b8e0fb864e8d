package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadScheduler2 {

    /**
     * A single shared instance wrapping a Handler bound to the main looper.
     */
    public static final Disposable2 mainScheduler = new Disposable2(new Handler(Looper.getMainLooper()));

}
