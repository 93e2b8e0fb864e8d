// Stand-in for Unity Ads' web view (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds run script in it.
package com.unity3d.services.core.webview;

import android.content.Context;
import android.webkit.ValueCallback;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    /** Runs the script in the page; the callback gets its result. */
    public static void OooO00o(WebView view, String script, ValueCallback callback) {
        view.evaluateJavascript(script, callback);
    }
}
