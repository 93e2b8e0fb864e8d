/*
 * Wraps platform text calls added in API level 28 in static methods, so callers must check the SDK
 * level before using them.
 */
package com.welritia.bidwhistoffline;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class TextCompatHelper {
    /**
     * PrecomputedText is already a CharSequence, so the object is returned unchanged.
     */
    public static CharSequence toCharSequence(PrecomputedText precomputedText) {
        return precomputedText;
    }

    public static String[] digitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static PrecomputedText.Params getMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static void setFirstBaselineTop(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }
}
