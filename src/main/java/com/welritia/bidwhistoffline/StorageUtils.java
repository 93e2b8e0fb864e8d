/*
 * Static helper that reports whether a context uses device-protected storage.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

public abstract class StorageUtils {
    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
