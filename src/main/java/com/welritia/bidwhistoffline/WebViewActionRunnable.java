/*
 * Holds a WebView and an action code, and when run applies one of four operations to that WebView;
 * action 1 destroys it.
 */
package com.welritia.bidwhistoffline;

import android.webkit.WebView;

import com.applovin.impl.tr;

public final class WebViewActionRunnable implements Runnable {
    public final int action;
    public final WebView webView;

    public WebViewActionRunnable(WebView webView, int i) {
        this.action = i;
        this.webView = webView;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 each have their own case; any other value, including a negative one,
        // takes the default tr call.
        switch (this.action) {
            case 0:
                com.applovin.impl.adview.a.OooO0O0(this.webView);
                return;
            case 1:
                this.webView.destroy();
                return;
            case 2:
                tr.OooO0Oo(this.webView);
                return;
            default:
                tr.OooO0O0(this.webView);
                return;
        }
    }
}
