package com.welritia.bidwhistoffline;

/**
 * Receives notice when a menu opens a submenu or closes.
 */
public interface MenuPresenterCallback {
    boolean onOpenSubMenu(MenuPresenter menu);

    void onCloseMenu(MenuPresenter menu, boolean allowMenuRestoration);
}
