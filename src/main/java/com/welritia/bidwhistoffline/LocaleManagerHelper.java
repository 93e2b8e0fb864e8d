/*
 * Reads and replaces the app's own locale list through a LocaleManager that callers pass as a
 * plain Object, cast on every call.
 */
package com.welritia.bidwhistoffline;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleManagerHelper {
    public static LocaleList getApplicationLocales2(Object obj) {
        return ((LocaleManager) obj).getApplicationLocales();
    }

    public static void setApplicationLocales2(Object obj, LocaleList localeList) {
        ((LocaleManager) obj).setApplicationLocales(localeList);
    }
}
