/*
 * Dialog key listener that returns true for the back key and false for any other key, whatever
 * dialogType holds.
 */
package com.welritia.bidwhistoffline;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener4 implements DialogInterface.OnKeyListener{
    public final int dialogType;

    public BackKeyListener4(int id) {
        dialogType = id;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (dialogType) {
            case 0: {
                // Returning true marks the back event as handled, so it goes no further, while
                // other keys fall through to normal handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
            case 1: {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
            case 2: {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
            case 3: {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
            default: {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        }
    }
}
