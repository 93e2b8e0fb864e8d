package com.welritia.bidwhistoffline;

import android.webkit.WebView;

/**
 * Posted by WebViewCompat.postVisualStateCallbackCompat; it carries no request id or state.
 */
public final class VisualStateCallbackStub extends WebView.VisualStateCallback {
    public final void onComplete(long j) {
        throw null;
    }
}
