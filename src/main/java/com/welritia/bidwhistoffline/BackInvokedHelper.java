/*
 * Thin static wrappers over the platform back-invoked API: find a view's dispatcher, wrap a
 * Runnable as a callback, register it at overlay priority and later unregister it. Dispatcher and
 * callback are passed as Object, so a wrong argument fails with ClassCastException.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class BackInvokedHelper {
    @Nullable
    public static OnBackInvokedDispatcher findDispatcher(@NonNull View view) {
        return view.findOnBackInvokedDispatcher();
    }

    @NonNull
    public static OnBackInvokedCallback createCallback(@NonNull Runnable handler) {
        Objects.requireNonNull(handler);
        // The method reference runs the handler on each back event, and the null check fails here
        // rather than on a later back press.
        return handler::run;
    }

    public static void registerCallback(@NonNull Object dispatcherObject, @NonNull Object callbackObject) {
        ((OnBackInvokedDispatcher) dispatcherObject).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callbackObject);
    }

    public static void unregisterCallback(@NonNull Object dispatcherObject, @NonNull Object callbackObject) {
        ((OnBackInvokedDispatcher) dispatcherObject).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callbackObject);
    }
}
