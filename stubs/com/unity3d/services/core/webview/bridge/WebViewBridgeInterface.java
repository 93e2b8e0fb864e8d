// Stand-in for Unity Ads' web-view bridge (the SDK is not served here): the app's BridgeMessageListener hands it the
// web view's messages, as invocations or as callbacks.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import com.welritia.bidwhistoffline.ReplyProxy;
import com.welritia.bidwhistoffline.WebMessagePayload;

import org.json.JSONException;

public interface WebViewBridgeInterface {
    void onHandleInvocation(WebView view, WebMessagePayload message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) throws JSONException;

    void onHandleCallback(WebView view, WebMessagePayload message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) throws JSONException;
}
