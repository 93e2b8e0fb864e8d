/*
 * Runs one of two static tr routines on the held WebView with the script string: mode 0 calls
 * OooO00o, and every other mode calls OooO0OO.
 */
package com.welritia.bidwhistoffline;

import android.webkit.WebView;

import com.applovin.impl.tr;

public final class WebViewScriptRunnable implements Runnable {
    public final int mode;
    public final String script;
    public final WebView webView;

    public WebViewScriptRunnable(WebView webView, int mode, String script) {
        this.mode = mode;
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                tr.OooO00o(this.webView, this.script);
                return;
            default:
                tr.OooO0OO(this.webView, this.script);
        }
    }
}
