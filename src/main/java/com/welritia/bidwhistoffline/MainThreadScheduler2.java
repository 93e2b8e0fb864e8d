/*
 * Provides an RxJava scheduler that runs work on the Android main thread, created once when the
 * class loads.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadScheduler2 {

    public static final Scheduler mainScheduler = AndroidSchedulers.from(new Handler(Looper.getMainLooper()).getLooper());

}
