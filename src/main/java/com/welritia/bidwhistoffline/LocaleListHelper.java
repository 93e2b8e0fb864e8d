/*
 * Parses a comma-separated string of language tags into a platform LocaleList in one static call.
 */
package com.welritia.bidwhistoffline;

import android.os.LocaleList;

public abstract class LocaleListHelper {
    public static LocaleList forLanguageTags(String str) {
        return LocaleList.forLanguageTags(str);
    }
}
