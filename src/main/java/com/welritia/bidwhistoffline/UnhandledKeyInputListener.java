/*
 * Listener for key events that no view handled; its callback never returns a value normally.
 */
package com.welritia.bidwhistoffline;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyInputListener implements View.OnUnhandledKeyEventListener {

    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
