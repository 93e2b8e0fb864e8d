/*
 * Pairs a popup handler with the view it hangs from and tracks whether it is attached; dismiss
 * closes the handler's window and clears the attached flag.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

/** A single popup menu and its anchor (ScreenLayoutListener kind 6). */
public class PopupHolder {
    public final PopupLongPressHandler popupHandler;
    public View anchorView;
    public boolean attached;

    public PopupHolder(PopupLongPressHandler popupHandler, View anchorView) {
        this.popupHandler = popupHandler;
        this.anchorView = anchorView;
    }

    public boolean isAttached() {
        return attached;
    }

    public void dismiss() {
        popupHandler.dismiss();
        attached = false;
    }
}
