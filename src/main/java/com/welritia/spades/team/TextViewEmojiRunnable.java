/*
 * Carries an untyped target and an action number, so one Runnable class can run either a
 * MainActivity$7 call on a TextView or a MainActivity.EmojiAdapter call. run casts target
 * according to the action.
 */
package com.welritia.spades.team;

import android.widget.TextView;

// Action 0 acts on a TextView, any other action on an EmojiAdapter.
public final class TextViewEmojiRunnable implements Runnable {
    public final int action;
    public final Object target;

    public TextViewEmojiRunnable(Object target, int n) {
        this.action = n;
        this.target = target;
    }

    @Override
    public final void run() {
        // The cast must match the action: target must be a TextView for 0 and an EmojiAdapter for
        // any other value, or run throws ClassCastException.
        switch (action) {
            case 0: {
                MainActivity$7.hideToolTip((TextView)this.target);
                return;
            }
            default: {
                MainActivity.EmojiAdapter.runAdapterAction((MainActivity.EmojiAdapter)this.target);
                return;
            }
        }
    }
}
