/*
 * Static helpers that read and write the locale list of an Android Configuration; setLocales takes
 * the LocaleList held in a LocaleHolder's localeList field.
 */
package com.welritia.bidwhistoffline;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public abstract class LocaleCompat {

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(@NonNull Configuration configuration,
                           @NonNull LocaleHolder locales) {
        configuration.setLocales(locales.localeList.locales);
    }
}
