// Stand-in for Material Components' ViewUtils (material is served, but the app's lambda groups call members under
// shrunk names that the published classes lack, and the versions with search bars, carousels and side sheets need
// an androidx.core that Debian's aapt rejects): BackgroundTask2 kind 4 (a posted keyboard request) calls its show-
// keyboard step under the shrunk name.
package com.google.android.material.internal;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewUtils {
    /** Shows the soft keyboard for the view (the window-insets route and the input-method route both end here). */
    public static void OooO00o(View view, boolean useWindowInsetsController) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
