/*
 * Runs on a Handler and routes two message codes to the game connection. Code 1 passes the
 * FrameRequest in msg.obj to onFrameLoaded. Code 2 clears that request through the
 * ImageRequestManager held in context.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.os.Message;

public final class MessageHandlerCallback implements Handler.Callback {

    public final GameConnection gameConnection;

    public MessageHandlerCallback(GameConnection gameConnection) {

        this.gameConnection = gameConnection;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // 1: a frame is ready, 2: a finished frame request is cleared
        if (msg.what == 1) {
            gameConnection.onFrameLoaded((FrameRequest) msg.obj);
            // Returning true marks code 1 as handled. Code 2 and every other code return false, so
            // the Handler's own handleMessage also sees them.
            return true;
        }
        if (msg.what == 2) {
            FrameRequest frame = (FrameRequest) msg.obj;
            ((ImageRequestManager) gameConnection.context).clear(frame);
        }
        return false;
    }
}
