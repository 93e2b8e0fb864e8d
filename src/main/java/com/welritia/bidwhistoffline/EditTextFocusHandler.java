package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Gives a text field the focus and opens the keyboard on it (ActionRunnable kind 22, one of the
 * Facebook SDK's deferred calls, which passes only EditTexts). Written from that caller.
 */
public final class EditTextFocusHandler {
    public void handleFocus(View view) {
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
