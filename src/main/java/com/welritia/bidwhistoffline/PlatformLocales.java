package com.welritia.bidwhistoffline;

import android.os.LocaleList;

/** The platform's LocaleList behind a LocaleHolder. */
public final class PlatformLocales {
    public final LocaleList locales;

    public PlatformLocales(LocaleList locales) {
        this.locales = locales;
    }
}
