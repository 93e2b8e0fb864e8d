/*
 * Static wrappers that build adaptive icons, one as a layered Drawable from a background and a
 * foreground, the other as an Icon from a single bitmap.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIconHelper {
    /**
     * Background comes first and foreground second, the same order the AdaptiveIconDrawable
     * constructor takes.
     */
    public static Drawable createAdaptiveIconDrawable(Drawable adaptiveBackgroud, Drawable adaptiveForeground) {
        return new AdaptiveIconDrawable(adaptiveBackgroud, adaptiveForeground);
    }

    public static Icon createAdaptiveIcon(Bitmap icon) {
        return Icon.createWithAdaptiveBitmap(icon);
    }
}
