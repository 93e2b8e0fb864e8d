/*
 * Consumer for font load results with two modes chosen by kind. In one mode it passes a single
 * result to a FontLoadListener. In the other it takes the list of callbacks queued under a string
 * key in FontLoader2.pendingReplies and hands the same result to each of them.
 */
package com.welritia.bidwhistoffline;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class CallbackDispatcher5 implements Consumer {
    public final int kind;
    public final Object target;

    public CallbackDispatcher5(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 forwards the result to a listener; any other kind delivers it to every callback waiting on the target key
    @Override
    public final void accept(Object res) {
        if (kind != 0) {
            FontLoadResult result = (FontLoadResult) res;
            ArrayList<Consumer> pendingCallbacks;
            // The list is looked up and removed while holding FontLoader2.lock, and the callbacks
            // run after the lock is released. A second delivery for the same key finds no entry
            // and returns without calling anyone.
            synchronized (FontLoader2.lock) {
                pendingCallbacks = (ArrayList<Consumer>) FontLoader2.pendingReplies.getOrDefault((String) this.target, null);
                if (pendingCallbacks == null) return;
                FontLoader2.pendingReplies.remove((String) this.target);

            }
            for (int i = 0; i < pendingCallbacks.size(); i++) {
                pendingCallbacks.get(i).accept(result);
            }
        } else {
                FontLoadListener listener = (FontLoadListener) this.target;
            FontLoadResult result;
            // A null result is replaced with new FontLoadResult(-3), so the listener never
            // receives null.
            if ((result = (FontLoadResult) res) == null) result = new FontLoadResult(-3);
            listener.onFontLoadResult(result);
        }

    }


}
