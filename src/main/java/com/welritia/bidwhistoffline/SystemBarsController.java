/*
 * Controls system bar appearance and visibility through a WindowInsetsController. When a host
 * window is set, it also copies the light status and navigation bar choices into the decor view's
 * legacy system UI flags. Keyboard work goes through the callback's delegate: hide sends the IME
 * type there and passes the other types to the controller, and showIme requests focus before the
 * controller shows the IME.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarsController extends ErrorHandler2 {
    /**
     * May stay null, in which case the light setters update only the controller.
     */
    public Window hostWindow;
    public final DispatchingCallback callback;
    public final WindowInsetsController controller;

    public SystemBarsController(WindowInsetsController controller, DispatchingCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final boolean isLightStatusBars() {
        // Refreshes appearance through the helper before reading, then tests bit 8, the light
        // status bar appearance flag.
        WindowInsetsHelper.refreshAppearance(this.controller);
        boolean b = (this.controller.getSystemBarsAppearance() & 8) != 0;
        return b;
    }

    @Override
    public final void hide(int types) {
        // 8 is the IME inset type; the keyboard is hidden separately.
        if ((types & 8) != 0) {
            ((TypedCallbackAdapter) this.callback.delegate).hideKeyboard();
        }
        // Example: types 8|1 hides the keyboard through the delegate, then passes only 1 to the
        // controller.
        this.controller.hide(types & ~8);
    }


    @Override
    public final void useSwipeBehavior() {
        WindowInsetsHelper.setSwipeBehavior(this.controller);

    }

    @Override
    public final void setLightStatusBars(boolean light) {
        Window window = this.hostWindow;
        if (light) {
            if (window != null) {
                View decorView = window.getDecorView();
                // 0x2000 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. OR and AND-NOT change only that
                // flag and keep the others.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            }
            WindowInsetsHelper.addLightStatusBars(this.controller);
        } else {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x2000);
            }
            WindowInsetsHelper.removeLightStatusBars(this.controller);
        }
    }

    @Override
    public final void setLightNavigationBars(boolean light) {
        Window window = this.hostWindow;
        if (light) {
            if (window != null) {
                View decorView = window.getDecorView();
                // 0x10 is View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR and is set or cleared the same
                // way as the status bar flag.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
            }
            WindowInsetsHelper.addLightNavigationBars(this.controller);
        } else {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x10);
            }
            WindowInsetsHelper.removeLightNavigationBars(this.controller);

        }

    }

    @Override
    public final void showIme() {
        ((TypedCallbackAdapter) this.callback.delegate).requestFocusSafe();
        // Focus is requested through the delegate first, and only then is the controller asked to
        // show the IME.
        this.controller.show(8);
    }

}
