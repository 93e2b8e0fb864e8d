package com.welritia.bidwhistoffline;

import android.os.LocaleList;

/** An app's locale list as AppCompat hands it around: EMPTY when none is set. */
public final class LocaleHolder {
    public static final LocaleHolder EMPTY = new LocaleHolder(new PlatformLocales(LocaleList.getEmptyLocaleList()));
    public final PlatformLocales localeList;

    public LocaleHolder(PlatformLocales localeList) {
        this.localeList = localeList;
    }
}
