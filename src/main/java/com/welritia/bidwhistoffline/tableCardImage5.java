package com.welritia.bidwhistoffline;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * An action-menu presenter's state, as TypedDispatcher's submenu callback (kind 2) reads it: the
 * menu it presents, the item id of the submenu opened last, and the callback told of submenus.
 */
public class tableCardImage5 {
    public MenuBuilder currentMenu;
    public int selectedItemId;
    public MenuPresenterCallback callback;
}
