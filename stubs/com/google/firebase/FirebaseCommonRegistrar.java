// Stand-in for Firebase's common registrar (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): the app's lambda groups call these members, which
// hand values on or do nothing.
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    /** The app's target SDK level, as a version string. */
    public static String OooO00o(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }

    /** The app's minimum SDK level, as a version string. */
    public static String OooO0O0(Context context) {
        return String.valueOf(context.getApplicationInfo().minSdkVersion);
    }

    /** The device's platform kind: an ordinary handset has none. */
    public static String OooO0OO(Context context) {
        return "";
    }

    /** The package that installed the app, or an empty string. */
    public static String OooO0Oo(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null ? installer : "";
    }
}
