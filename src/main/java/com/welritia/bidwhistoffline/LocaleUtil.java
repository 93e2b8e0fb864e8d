/*
 * Returns the BCP 47 tag of the first adjusted default locale, or null when that list is empty.
 */
package com.welritia.bidwhistoffline;

import android.os.LocaleList;

import androidx.annotation.Nullable;

public abstract class LocaleUtil {
   @Nullable
   public static String getDefaultLanguageTag() {
      LocaleList locales = LocaleList.getAdjustedDefault();
      if (locales.size() > 0) {
         return locales.get(0).toLanguageTag();
      }

      return null;
   }
}
