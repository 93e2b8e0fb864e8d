/*
 * Wraps platform calls added in API 33 in static helpers: package-info flags, the back-invoked
 * callback cast and registration at overlay or default priority, and the typed parcelable-extra
 * lookup. None of the helpers checks the running SDK level itself.
 */
package com.welritia.bidwhistoffline;

import android.content.pm.PackageManager;

public abstract class CompatHelper {

    /** {@code PackageManager.PackageInfoFlags.of(0)} — API 33+. */
    public static PackageManager.PackageInfoFlags zeroPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    /** Cast to {@code android.window.OnBackInvokedCallback} — API 33+. */
    public static android.window.OnBackInvokedCallback toBackCallback(Object cb) {
        // Throws ClassCastException if cb does not implement OnBackInvokedCallback.
        return (android.window.OnBackInvokedCallback) cb;
    }

    /** {@code Intent.getParcelableExtra(String, Class)} — API 33+. */
    public static Object getClientMessenger(android.content.Intent intent) {
        // Yields null when the intent has no "ClientCallbackMessenger" extra.
        return intent.getParcelableExtra(
            "ClientCallbackMessenger", android.os.Messenger.class);
    }

    /** {@code OnBackInvokedDispatcher.PRIORITY_OVERLAY} — API 33+. */
    public static void registerPriorityBackCallback(
        android.window.OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback o) {
        // On the same dispatcher, a callback registered at PRIORITY_OVERLAY is invoked ahead of
        // those registered at PRIORITY_DEFAULT.
        dispatcher.registerOnBackInvokedCallback(
            android.window.OnBackInvokedDispatcher.PRIORITY_OVERLAY, o);
    }

    /** {@code OnBackInvokedDispatcher.PRIORITY_DEFAULT} — API 33+. */
    public static void registerDefaultBackCallback(
        android.window.OnBackInvokedDispatcher dispatcher,
        android.window.OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(
            android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
