package com.welritia.bidwhistoffline;

/**
 * A view bound to one menu item through initialize, then queried back.
 */
public interface MenuItemView {
    void initialize(MenuItemRef itemData, int menuType);

    MenuItemRef getItemData();
}
