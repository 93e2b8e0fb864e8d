package com.welritia.bidwhistoffline;

/** One popup of a cascading menu (ScreenLayoutListener kind 2). */
public class MenuHolder {
    public final PopupLongPressHandler popup;

    public MenuHolder(PopupLongPressHandler popup) {
        this.popup = popup;
    }

    // The menu this popup shows (closed when a sibling submenu opens)
    public androidx.appcompat.view.menu.MenuBuilder menu;
}
