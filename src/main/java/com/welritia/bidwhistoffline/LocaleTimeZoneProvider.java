/*
 * Reports the device's default language code and time-zone id, read fresh from Locale and TimeZone
 * on each call.
 */
package com.welritia.bidwhistoffline;

import java.util.Locale;
import java.util.TimeZone;

public final class LocaleTimeZoneProvider implements LocaleInfoProvider {

    @Override
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        // Guards against a null value from the platform before returning it.
        NullChecks.checkNotNullExpressionValue(language, "getDefault().language");
        return language;
    }

    @Override
    public String getTimeZoneId() {
        String id = TimeZone.getDefault().getID();
        NullChecks.checkNotNullExpressionValue(id, "getDefault().id");
        return id;
    }
}
