/*
 * Static helper that sets a TextView's line height in the given unit by calling the platform
 * method directly.
 */
package com.welritia.bidwhistoffline;

import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextLineHeight {

    public static void setLineHeight(@NonNull TextView textView, int unit, float lineHeight) {
        textView.setLineHeight(unit, lineHeight);
    }
}
