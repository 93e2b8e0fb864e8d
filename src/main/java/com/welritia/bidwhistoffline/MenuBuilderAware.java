package com.welritia.bidwhistoffline;

/**
 * Implemented by objects that receive a MenuPresenter through initialize.
 */
public interface MenuBuilderAware {
    void initialize(MenuPresenter menu);
}
