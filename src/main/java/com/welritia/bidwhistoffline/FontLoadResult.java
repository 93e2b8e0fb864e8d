/*
 * Holds a font lookup outcome: either a typeface with code 0, or a null typeface with the given
 * error code.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Typeface;

public final class FontLoadResult {
   public final Typeface typeface;
   public final int errorCode;

   public FontLoadResult(int errorCode) {
      this.typeface = null;
      this.errorCode = errorCode;
   }

   public FontLoadResult(Typeface typeface) {
      this.typeface = typeface;
      this.errorCode = 0;
   }
}
