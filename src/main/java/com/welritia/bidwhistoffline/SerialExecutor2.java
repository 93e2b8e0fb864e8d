package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the main thread: kind 3 posts through its MainThreadScheduler's handler, other
 * kinds through a handler on the main looper.
 */
public final class SerialExecutor2 implements Executor {
    public final int kind;
    public final Object owner;
    public final Handler mainHandler;

    public SerialExecutor2(int kind) {
        this(null, kind);
    }

    public SerialExecutor2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.mainHandler = kind == 3 ? null : new Handler(Looper.getMainLooper());
    }

    @Override
    public void execute(Runnable command) {
        if (kind == 3) {
            ((MainThreadScheduler) owner).mainHandler.post(command);
        } else {
            mainHandler.post(command);
        }
    }
}
