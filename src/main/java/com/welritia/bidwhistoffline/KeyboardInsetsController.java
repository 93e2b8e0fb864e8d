/*
 * Shows and hides the soft keyboard through a WindowInsetsController. It uses the controller
 * stored in insetsController, or else the host view's own controller. When neither one is
 * available, it falls back to the superclass methods.
 */
package com.welritia.bidwhistoffline;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyboardInsetsController extends TypedCallbackAdapter {
    public View hostView;
    public WindowInsetsController insetsController;

    @Override
    public final void requestFocusSafe() {
        // Below API 33 the input method manager is queried through the host view's context before
        // showing; with no host view this step is skipped.
        View view = this.hostView;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        // A stored controller takes precedence; the view's controller is looked up only when the
        // field is null and a host view exists.
        WindowInsetsController windowInsetsController = this.insetsController;
        if (windowInsetsController == null && view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        } else {
            super.requestFocusSafe();
        }
    }

    @Override
    public final void hideKeyboard() {
        WindowInsetsController windowInsetsController = this.insetsController;
        View view = this.hostView;
        if (windowInsetsController == null && view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            // skipIme starts false and is read right after the listener is registered. Only if it
            // is still false and a view exists is the keyboard also hidden through
            // InputMethodManager with the view's window token.
            AtomicBoolean skipIme = new AtomicBoolean(false);
            InsetsChangeListener listener = new InsetsChangeListener(skipIme);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            if (!skipIme.get() && view != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before hide() is called, so it stays registered only during
            // this call.
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            windowInsetsController.hide(WindowInsets.Type.ime());
        } else {
            super.hideKeyboard();
        }
    }

    public KeyboardInsetsController(Object target, int type) {
        super(target, type);
    }
}
