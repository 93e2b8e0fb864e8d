// Stand-in for the Facebook SDK's profile picture response (Facebook is not served here): the
// picture, or the error that kept it from loading, for the request that asked for it.
package com.facebook.internal;

import android.graphics.Bitmap;

public class ImageResponse {
    public final ImageRequest request;
    public final Exception error;
    public final boolean isCachedRedirect;
    public final Bitmap bitmap;

    public ImageResponse(ImageRequest request, Exception error, boolean isCachedRedirect, Bitmap bitmap) {
        this.request = request;
        this.error = error;
        this.isCachedRedirect = isCachedRedirect;
        this.bitmap = bitmap;
    }
}
