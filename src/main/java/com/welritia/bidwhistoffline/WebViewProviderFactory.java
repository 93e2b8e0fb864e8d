package com.welritia.bidwhistoffline;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * The app side of a WebView provider (androidx.webkit is not served): its features and its
 * objects, each already wrapped into its boundary interface (SpadesHolder adapts the provider's
 * factory to it).
 */
public interface WebViewProviderFactory {
    String[] getFeatures();

    StaticsBoundaryInterface getStatics();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
