package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets as the insets-animation code reads them: impl answers per inset type.
 */
public final class WindowInsetsCompat {
    public final InsetsImpl impl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.impl = new InsetsImpl(this, insets);
    }

    /**
     * Wraps the platform insets; for a view attached to a window, the root insets and root view are
     * handed to the impl as well.
     */
    public static WindowInsetsCompat fromWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.setState(ViewInsetsHelper.getWindowInsetsCompat(view));
            compat.impl.applyView(view.getRootView());
        }
        return compat;
    }
}
