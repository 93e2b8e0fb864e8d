/*
 * Callbacks for opening a submenu, which returns a boolean, and for closing a menu with a
 * restoration flag.
 */
package com.welritia.bidwhistoffline;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuPresenterCallback {
    boolean onOpenSubMenu(MenuBuilder menu);

    void onCloseMenu(MenuBuilder menu, boolean allowMenuRestoration);
}
