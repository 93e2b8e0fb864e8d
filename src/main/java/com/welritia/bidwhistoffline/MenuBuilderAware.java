/*
 * Callback interface for objects that are set up from a MenuPresenter.
 */
package com.welritia.bidwhistoffline;

import androidx.appcompat.view.menu.MenuPresenter;

public interface MenuBuilderAware {
    void initialize(MenuPresenter menu);
}
