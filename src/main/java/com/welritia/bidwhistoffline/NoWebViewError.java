/*
 * Preset ad event for a missing WebView, with code 10010 and reason AD_HTML_FAILED_TO_LOAD.
 */
package com.welritia.bidwhistoffline;

import com.vungle.ads.internal.protos.Sdk;

public final class NoWebViewError extends AdEvent {
    public NoWebViewError() {
        super(Integer.valueOf(10010), Sdk.SDKError.OooO0O0.AD_HTML_FAILED_TO_LOAD,
                "No WebView when playing ads.", null, null, null, 56, null);
    }
}
