/*
 * Static accessors that cast an untyped object to Icon and read its type, resource id, resource
 * package or URI.
 */
package com.welritia.bidwhistoffline;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconHelper {
    /**
     * The argument must be an Icon; any other object throws ClassCastException.
     */
    public static int getResId2(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getResPackage2(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getType2(Object icon) {
        return ((Icon) icon).getType();
    }

    public static Uri getUri2(Object icon) {
        return ((Icon) icon).getUri();
    }
}
