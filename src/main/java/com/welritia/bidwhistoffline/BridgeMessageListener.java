/*
 * Forwards messages posted from a WebView to a bridge, and a kind fixed at construction chooses
 * between invocation handling and callback handling.
 */
package com.welritia.bidwhistoffline;

import android.net.Uri;
import android.webkit.WebView;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.json.JSONException;

public final class BridgeMessageListener implements ChatMessageListener {
    public final WebViewBridgeInterface bridge;
    public final int kind;


    public BridgeMessageListener(WebViewBridgeInterface bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final void onPostMessage(WebView view, WebMessagePayload message, Uri sourceOrigin, boolean isMainFrame,
                                    ReplyProxy replyProxy) throws JSONException {
        // Kind 0 routes to invocation handling, and every other value routes to callback handling.
        // A JSONException from the bridge propagates to the caller.
        switch (this.kind) {
            case 0:
                this.bridge.onHandleInvocation(view, message, sourceOrigin, isMainFrame, replyProxy);
                break;
            default:
                this.bridge.onHandleCallback(view, message, sourceOrigin, isMainFrame, replyProxy);
        }
    }
}
