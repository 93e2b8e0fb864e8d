package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.os.Looper;

/** Factory class for creating asynchronous {@link Handler} instances. */
public abstract class HandlerFactory {

  /** Returns an asynchronous Handler instance for a given {@link Looper}. */
  public static Handler createAsyncHandler(Looper looper) {
    // Handler.createAsync exists only from API 28. Callers must check the SDK level first, as
    // ThreadPoolDispatcher.createHandler does.
    return Handler.createAsync(looper);
  }

  /** Returns an asynchronous Handler instance for a given {@link Looper}. */
  public static Handler createAsyncHandlerCompat(Looper looper) {
    // Same API 28 requirement as createAsyncHandler.
    return Handler.createAsync(looper);
  }

}
