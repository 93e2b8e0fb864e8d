/*
 * Adds or removes a JavaScript message listener on a WebView through the support-library boundary
 * interface, after checking WebViewFeatureFlags.WEB_MESSAGE_LISTENER. Both methods throw the
 * exception from WebViewFeatureFlags.unsupportedOperation when the feature is missing.
 */
package com.welritia.bidwhistoffline;

import android.net.Uri;
import android.webkit.WebView;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Compatibility wrapper for addWebMessageListener.
 */
public abstract class WebViewListenerCompat {
    /**
     * Registers a {@link ChatMessageListener} and `jsObjectName`.
     */
    public static void addWebMessageListener(
            WebView webView,
            String jsObjectName,
            Set<String> allowedOriginRules,
            ChatMessageListener listener) {
        if (WebViewFeatureFlags.WEB_MESSAGE_LISTENER.isSupported()) {
            WebViewProviderBoundaryInterface provider =
                    WebViewProviderHolder.FACTORY.createWebView(webView);
            // The boundary call takes a String array, so the origin rules are copied into one; an
            // empty set gives an empty array.
            String[] allowedOriginRulesArray =
                    allowedOriginRules.toArray(new String[0]);

            // The listener is stored as the target of a DispatchHolder created with 0, which a
            // WebMessageAdapter wraps before it reaches the provider.
            DispatchHolder dispatchHolder = new DispatchHolder(0);
            dispatchHolder.target = listener;
            provider.addWebMessageListener(
                    jsObjectName,
                    allowedOriginRulesArray, new WebMessageAdapter(dispatchHolder));
        } else {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
    }

    /**
     * Removes the {@link ChatMessageListener} bound to `jsObjectName`.
     */
    public static void removeWebMessageListener2(WebView webView, String jsObjectName) {
        if (WebViewFeatureFlags.WEB_MESSAGE_LISTENER.isSupported()) {
            // A new provider wrapper is created for each call, and removal is keyed only by
            // jsObjectName.
            WebViewProviderHolder.FACTORY
                    .createWebView(webView)
                            .removeWebMessageListener(jsObjectName);
        } else {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
    }

    public static final int ZERO;

    static {
        ZERO = 0;
        // The parsed Uri values are discarded; only the parse calls run during class
        // initialization.
        Uri.parse("*");
        Uri.parse("");
    }
}
