/*
 * Static pass-throughs to Context storage calls for device-protected storage and the data
 * directory. Each call needs API level 24 or higher.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

import java.io.File;

public abstract class StorageContexts {

    public static Context getDeviceProtectedContext(Context context) { return context.createDeviceProtectedStorageContext(); }

    public static File getDataDirectory(Context context) { return context.getDataDir(); }

    public static boolean isDeviceProtected(Context context) { return context.isDeviceProtectedStorage(); }

}
