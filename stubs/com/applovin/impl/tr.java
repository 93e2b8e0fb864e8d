// Stand-in for the AppLovin SDK's internal ad view helper (the SDK is not served and its network is not reachable here):
// AdDispatchFactory's kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

import com.applovin.impl.adview.b;

public class tr {
    /** Tells an ad view that its ad is gone: the view is marked so. */
    public static void d(b view) {
        view.adGone = true;
    }

    /** Runs the script in the web view through a javascript: URL. */
    public static void OooO00o(android.webkit.WebView webView, String script) {
        webView.loadUrl("javascript:" + script);
    }

    /** Runs the script in the web view. */
    public static void OooO0OO(android.webkit.WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }

    /** Pauses the web view. */
    public static void OooO0Oo(android.webkit.WebView webView) {
        webView.onPause();
    }

    /** Resumes the web view. */
    public static void OooO0O0(android.webkit.WebView webView) {
        webView.onResume();
    }
}
