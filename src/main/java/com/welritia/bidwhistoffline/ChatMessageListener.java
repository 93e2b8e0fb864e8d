/*
 * Callback for a posted web message, given its view, payload, source URI, frame flag and reply
 * proxy.
 */
package com.welritia.bidwhistoffline;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

public interface ChatMessageListener {
    void onPostMessage(WebView webView, WebMessagePayload message, Uri uri, boolean isMainFrame, ReplyProxy replyProxy) throws JSONException;
}
