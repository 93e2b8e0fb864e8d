// Stand-in for the WebView support-library boundary (the interfaces a WebView provider implements for
// androidx.webkit): the one served androidx.webkit (1.4.0) lacks WebMessagePayloadBoundaryInterface, and its
// message listener may not throw the JSONException the app's listener throws; only the members the callers use.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
