/*
 * Thin wrapper that asks the activity whether a rationale should be shown before requesting a
 * permission.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;

public abstract class PermissionUtils2 {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
