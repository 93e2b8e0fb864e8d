package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * An ad web view's loader, written from its caller (DispatchRunnable5 kind 3): the request's URL
 * is loaded into the web view, and once the page has finished the callback hears of it on the
 * handler's thread, with the container the request came from.
 */
public class WebViewHelper {
    public static void processRequest(WebContainer container, String url, WebCallback callback, Handler handler,
                                      WebViewHelper helper, WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                handler.post(() -> callback.onLoaded(container, loadedUrl));
            }
        });
        webView.loadUrl(url);
    }
}
