/*
 * Abstract toolbar contract: subclasses must implement the abstract methods for popups, key
 * events, context, display options, overflow, collapsing, home-as-up and title. The optional
 * methods default to doing nothing, returning false, or returning null.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ToolbarControls {
    public boolean canShowOverflowMenu() {
        return false;
    }

    public void collapseActionView() {
    }

    public abstract void dismissPopupMenus();

    public abstract boolean dispatchKeyEvent(int i, KeyEvent keyEvent);

    public abstract Context getContext();

    public abstract int getDisplayOptions();

    public boolean hasExpandedActionView() {
        return false;
    }

    public boolean hasIcon() {
        return false;
    }

    public abstract boolean isOverflowMenuShowing();

    public boolean onKeyShortcut(KeyEvent keyEvent) {
        return false;
    }

    /**
     * Returns null by default, so callers must cope with no presenter unless a subclass overrides
     * this.
     */
    public ActionModeSession createMenuPresenter(BillingCallback2 bidwhistHelper) {
        return null;
    }

    public abstract void onDetached();

    public abstract void setCollapsible(boolean z);

    public abstract void setHomeAsUpEnabled(boolean z);

    public abstract void setOverflowMenuVisible(boolean z);

    public abstract void setTitle(CharSequence charSequence);
}
