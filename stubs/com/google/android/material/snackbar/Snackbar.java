// Stand-in for Material Components' Snackbar (material is served, but the app's lambda groups call members under
// shrunk names that the published classes lack, and the versions with search bars, carousels and side sheets need
// an androidx.core that Debian's aapt rejects): the action click, which runs the action's listener and then
// dismisses the bar.
package com.google.android.material.snackbar;

import android.view.View;

public class Snackbar {
    public static final int DISMISS_EVENT_ACTION = 1;
    public boolean shown;
    public int dismissEvent = -1;

    public void dispatchDismiss(int event) {
        shown = false;
        dismissEvent = event;
    }

    public static void OooO00o(Snackbar snackbar, View.OnClickListener listener, View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(DISMISS_EVENT_ACTION);
    }
}
