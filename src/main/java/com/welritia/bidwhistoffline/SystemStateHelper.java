/*
 * Two static pass-throughs: one reports whether the device is in power-save mode, the other turns
 * a Locale into its BCP 47 language tag.
 */
package com.welritia.bidwhistoffline;

import android.os.PowerManager;

import java.util.Locale;

public abstract class SystemStateHelper {
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
