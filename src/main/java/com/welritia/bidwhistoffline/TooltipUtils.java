/*
 * Static helper that sets a view's tooltip text to the given character sequence.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

public abstract class TooltipUtils {
    public static void setTooltip(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }
}
