/*
 * Static pass-throughs for the app-ops API: fetching a typed system service from a Context,
 * mapping a permission name to its app-op name, and noting a proxy operation in a throwing or
 * non-throwing form.
 */
package com.welritia.bidwhistoffline;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsUtils {

    public static <T> T getSystemServiceOf(Context context, Class<T> cls) {
        return context.getSystemService(cls);
    }

    public static String toOpName(String str) {
        return AppOpsManager.permissionToOp(str);
    }

    public static int noteProxyOpChecked(AppOpsManager appOpsManager, String str, String str2) {
        return appOpsManager.noteProxyOp(str, str2);
    }

    /**
     * noteProxyOpNoThrow reports a denial through its returned mode instead of throwing
     * SecurityException.
     */
    public static int noteProxyOpUnchecked(AppOpsManager appOpsManager, String str, String str2) {
        return appOpsManager.noteProxyOpNoThrow(str, str2);
    }
}
