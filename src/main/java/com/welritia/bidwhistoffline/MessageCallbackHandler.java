/*
 * Recycles the Glide Resource in msg.obj when what is 1; returning false for other codes lets the
 * Handler process them itself.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

public final class MessageCallbackHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            Object obj = msg.obj;
            Resource handleReference = (Resource) obj;
            handleReference.recycle();
            return true;
        }
        return false;
    }
}
