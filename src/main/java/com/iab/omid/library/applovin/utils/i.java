/*
 * Instance wrapper around WebViewListenerCompat. The four-argument a registers a web message
 * listener on a WebView under the given string, limited to the given origin rules. The
 * two-argument a removes the listener registered under that string.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.welritia.bidwhistoffline.ChatMessageListener;
import com.welritia.bidwhistoffline.WebViewListenerCompat;

import java.util.Set;

public class i {
    public void a(@NonNull WebView webView, @NonNull String script) {
        WebViewListenerCompat.removeWebMessageListener2(webView, script);
    }

    public void a(@NonNull WebView webView, @NonNull String script, @NonNull Set<String> allowedOriginRules, @NonNull ChatMessageListener listener) {
        WebViewListenerCompat.addWebMessageListener(webView, script, allowedOriginRules, listener);
    }
}
