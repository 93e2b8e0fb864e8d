// Stand-in for the WebView support-library boundary (the interfaces a WebView provider implements for
// androidx.webkit); here because androidx.webkit is not served: only the members the callers use.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
    void postMessage(String message);
}
