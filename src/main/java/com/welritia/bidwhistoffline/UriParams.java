/*
 * Immutable request parameters for a Uri: width, height, quality and whether the result may be
 * cached.
 */
package com.welritia.bidwhistoffline;

import android.net.Uri;

public final class UriParams {
    public final Uri uri;
    public final int width, height, quality;
    public final boolean cacheable;

    public UriParams(Uri uri, int width, int height, boolean cacheable, int quality) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.cacheable = cacheable;
        this.quality = quality;
    }
}
