package com.welritia.bidwhistoffline;

import android.webkit.WebView;

/**
 * Posted by WebViewCompat.postVisualStateCallbackCompat; it hands the request id on to the caller's
 * callback.
 */
public final class VisualStateCallbackStub extends WebView.VisualStateCallback {
    public final MarkerInterface callback;

    public VisualStateCallbackStub(MarkerInterface callback) {
        this.callback = callback;
    }

    public final void onComplete(long j) {
        this.callback.onComplete(j);
    }
}
