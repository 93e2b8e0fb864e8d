package com.welritia.bidwhistoffline;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Switches one of the app's components (the constraint proxies, MultiTaskRunnable2 kind 0) on or off. */
public final class ProxyEnabler {
    public static void setEnabled(Context context, Class<?> component, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
