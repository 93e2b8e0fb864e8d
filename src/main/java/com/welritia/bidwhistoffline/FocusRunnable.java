package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard for a focused view once the view's queue runs it
 * (TypedCallbackAdapter.requestFocusSafe posts it; flags go to showSoftInput, 1 = implicit).
 */
public final class FocusRunnable implements Runnable {
    public final View view;
    public final int flags;

    public FocusRunnable(View view, int flags) {
        this.view = view;
        this.flags = flags;
    }

    @Override
    public void run() {
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(view, flags);
    }
}
