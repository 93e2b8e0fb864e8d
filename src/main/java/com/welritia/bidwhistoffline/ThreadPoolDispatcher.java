package com.welritia.bidwhistoffline;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolDispatcher {

    public final Object lock;

    public final ExecutorService executor;

    /**
     * Volatile so that a handler assigned on one thread is seen by others.
     */
    public volatile Handler mainHandler;

    public ThreadPoolDispatcher() {
        lock = new Object();
        // At most four tasks run at once; further submissions wait in the executor's queue.
        executor = Executors.newFixedThreadPool(4, new DispatcherThreadFactory());
    }

    public static Handler createHandler(Looper looper) {
        // Handler.createAsync is public only from API 28, so older releases try the hidden
        // constructor by reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.createAsyncHandler(looper);
        }
        try {
            // hidden constructor that creates an asynchronous handler
            Constructor<Handler> ctor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            // The final true asks for a handler whose messages are asynchronous.
            return ctor.newInstance(looper, null, true);
        } catch (NoSuchMethodException e) {
            // Hidden constructor absent. Fall back to the public constructor
        } catch (InvocationTargetException e) {
            // Every failure path ends in a plain synchronous Handler on the same looper.
            return new Handler(looper);
        } catch (InstantiationException e) {
            // Fall back to the public constructor
        } catch (IllegalAccessException e) {
            // Fall back to the public constructor
        }
        return new Handler(looper);
    }
}
