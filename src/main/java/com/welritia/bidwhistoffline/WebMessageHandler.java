/*
 * WebMessagePort callback that hands each incoming WebMessage to
 * WebMessageConverter.fromWebMessage. Both modes run the same code, and the converted result is
 * not kept.
 */
package com.welritia.bidwhistoffline;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class WebMessageHandler extends WebMessagePort.WebMessageCallback {
    public final int mode;

    public WebMessageHandler(int i) {
        this.mode = i;
    }

    @Override
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        switch (this.mode) {
            case 0:
                WebMessageConverter.fromWebMessage(webMessage);
                throw null;
            default:
                WebMessageConverter.fromWebMessage(webMessage);
                throw null;
        }
    }
}
