// Stand-in for the WebView support-library boundary (the interfaces a WebView provider implements for
// androidx.webkit); here because androidx.webkit is not served: only the members the callers use.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getWebkitToCompatConverter();

    InvocationHandler getStatics();

    String[] getSupportedFeatures();
}
