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

    // A touch held inside the shown popup lays it out
    // again without the input method, so the keyboard does not cover the list
    public final Runnable longPressTask = new Runnable() {
        @Override
        public void run() {
            window.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            window.update();
        }
    };
}
