/*
 * Holds a Handler on the main looper, a SerialExecutor around the given ExecutorService, and an
 * ExecutorHost built on that executor.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainThreadScheduler implements TaskExecutor {
    public final ExecutorHost dispatcher;
    public final SerialExecutor executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Field initializers run before the constructor body, so this instance is passed in while
     * executor and dispatcher are still null.
     */
    public final SerialExecutor2 refreshTask = new SerialExecutor2(this, 3);

    public MainThreadScheduler(ExecutorService executorService) {
        this.executor = new SerialExecutor(executorService);
        this.dispatcher = new ExecutorHost(this.executor);
    }
}
