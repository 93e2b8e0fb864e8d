/*
 * Static pass-throughs that read a WebResourceRequest's URL and whether it is for the main frame
 * rather than a subframe.
 */
package com.welritia.bidwhistoffline;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;

public abstract class WebRequestCompat {
    @NonNull
    public static Uri getRequestUrl(@NonNull WebResourceRequest webResourceRequest) {
        return webResourceRequest.getUrl();
    }

    public static boolean isMainFrameRequest(@NonNull WebResourceRequest webResourceRequest) {
        return webResourceRequest.isForMainFrame();
    }
}
