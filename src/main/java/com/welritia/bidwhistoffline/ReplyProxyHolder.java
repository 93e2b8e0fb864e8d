package com.welritia.bidwhistoffline;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Answers the page that posted a web message, through the WebView's reply proxy (made once per proxy by BackgroundCallable kind 1). */
public final class ReplyProxyHolder extends ReplyProxy {
    public JsReplyProxyBoundaryInterface boundaryInterface;

    @Override
    public void postMessage(String message) {
        boundaryInterface.postMessage(message);
    }
}
