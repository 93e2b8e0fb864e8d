package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.PopupWindow;

/** A popup shown as a drop-down of its anchor; shown tells whether it is up. */
public class PopupLongPressHandler {
    public final PopupWindow window;
    public final View anchor;
    public boolean shown;

    public PopupLongPressHandler(PopupWindow window, View anchor) {
        this.window = window;
        this.anchor = anchor;
    }

    public void show() {
        window.showAsDropDown(anchor);
        shown = true;
    }

    public void dismiss() {
        window.dismiss();
        shown = false;
    }
}
