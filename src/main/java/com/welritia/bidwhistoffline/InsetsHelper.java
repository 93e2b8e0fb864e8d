/*
 * Static helpers that forward window insets to a view and return whatever insets the view reports
 * back.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsHelper {
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        // Dispatch runs the view's whole insets pass, including its children for a ViewGroup,
        // unlike applyInsets below.
        WindowInsets dispatchApplyWindowInsets = view.dispatchApplyWindowInsets(windowInsets);
        return dispatchApplyWindowInsets;
    }

    public static WindowInsets applyInsets(View view, WindowInsets windowInsets) {
        WindowInsets onApplyWindowInsets = view.onApplyWindowInsets(windowInsets);
        return onApplyWindowInsets;
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
