package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.Window;

/**
 * A toolbar's navigation item as ClickActionListener kind 1 reads it (appcompat's ToolbarWidgetWrapper under
 * the app's names): the toolbar view, its title, the window callback that hears the item, and whether the
 * menu is prepared (the item reports only then).
 */
public final class MenuItemState {
    public View view;
    public CharSequence title;
    public Window.Callback callback;
    public boolean enabled;
}
