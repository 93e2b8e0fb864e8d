/*
 * Builds an adaptive Icon whose bitmap is read from a content URI.
 */
package com.welritia.bidwhistoffline;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class AdaptiveIconUriHelper {
    public static Icon createAdaptiveIconFromUri(Uri icon) {
        return Icon.createWithAdaptiveBitmapContentUri(icon);
    }
}
