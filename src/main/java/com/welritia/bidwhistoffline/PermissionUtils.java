/*
 * Static Activity helpers for a bubble-launch check and a permission-rationale check.
 */
package com.welritia.bidwhistoffline;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

public abstract class PermissionUtils {

  /**
   * Activity.isLaunchedFromBubble exists only from API level 31, so callers must check the SDK
   * level first.
   */
  public static boolean isLaunchedFromBubble(@NonNull Activity activity) {
    return activity.isLaunchedFromBubble();
  }

  @SuppressLint("BanUncheckedReflection")
  public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
    try {
      PackageManager packageManager = activity.getApplication().getPackageManager();
      return (boolean)
          PackageManager.class
              .getMethod("shouldShowRequestPermissionRationale", String.class)
              .invoke(packageManager, permission);
    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
      return activity.shouldShowRequestPermissionRationale(permission);
    }
  }
}
