/*
 * Interface for a view that is bound to a MenuItemImpl and a menu type and returns that item.
 */
package com.welritia.bidwhistoffline;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemView {
    void initialize(MenuItemImpl itemData, int menuType);

    MenuItemImpl getItemData();
}
