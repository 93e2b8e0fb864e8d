/*
 * Adapts an androidx Toolbar to the ActionBarBase contract by routing every call through a
 * MenuItemState wrapper that holds the toolbar, its title, display option bits and the window
 * callback. The constructor wires the toolbar's menu item click listener and applies the initial
 * title. getMenu installs the menu callbacks on first use, and dispatchKeyEvent relies on it for
 * shortcuts. canShowOverflowMenu posts mUpdateMenuRunnable for the next animation frame, and
 * onDetached cancels it. Several overrides forward to the toolbar's overflow menu, visibility or
 * action view operations, and a few are empty.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBarBase {
    public final MenuItemState mDecorToolbar;
    public boolean mMenuInitialized;
    public final TypedCallbackAdapter mMenuCallback;
    public final WindowCallback mWindowCallback;

    public boolean mInvalidatePending;
    public boolean mMenuVisible;
    public final ArrayList mMenuItems = new ArrayList();
    /**
     * Posted by canShowOverflowMenu and removed again by onDetached, so the toolbar never holds
     * more than one pending copy.
     */
    public final CharacterTimer mUpdateMenuRunnable = new CharacterTimer(this, 17);

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, WindowCallback windowCallback) {
        DispatchingCallback dispatchingCallback = new DispatchingCallback(this, 8);
        // getClass() on the argument throws NullPointerException immediately if the toolbar is
        // null, before any state is built.
        toolbar.getClass();
        this.mDecorToolbar = new MenuItemState(toolbar, false);
        // Same early null check, applied to the window callback.
        windowCallback.getClass();
        this.mWindowCallback = windowCallback;
        this.mDecorToolbar.windowCallback = windowCallback;
        toolbar.setOnMenuItemClickListener(dispatchingCallback);
        final MenuItemState decorToolbar = this.mDecorToolbar;
        // The title is stored only while titleSet is false. It reaches the Toolbar only when bit 8
        // of displayOptions is set: options 12 push it, while options 4 only store it.
        if (!decorToolbar.titleSet) {
            decorToolbar.title = title;
            if ((decorToolbar.displayOptions & 8) != 0) {
                decorToolbar.toolbar.setTitle(title);
                if (decorToolbar.titleSet) {
                    TransitionNameCache.setPaneTitle(decorToolbar.toolbar.getRootView(), title);
                }
            }
        }
        this.mMenuCallback = new TypedCallbackAdapter(this, 8);
    }

    public final Menu getMenu() {
        // The flag ensures the presenter and menu callbacks are installed once, not replaced on
        // every getMenu call.
        if (!this.mMenuInitialized) {
            final MenuItemState menuItemState = this.mDecorToolbar;
            final MenuPresenterCallback menuPresenterCallback = new MenuPresenterCallback(this);
            final SpadesHolder spadesHolder = new SpadesHolder(this, 9);
            menuItemState.toolbar.setMenuCallbacks(menuPresenterCallback, spadesHolder);
            this.mMenuInitialized = true;
        }
        return this.mDecorToolbar.toolbar.getMenu();
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final void onDetached() {
        // Cancels a still-pending post so the runnable cannot run after the bar is detached.
        this.mDecorToolbar.toolbar.removeCallbacks(this.mUpdateMenuRunnable);
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final int getDisplayOptions() {
        return this.mDecorToolbar.displayOptions;
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final Context getContext() {
        return this.mDecorToolbar.toolbar.getContext();
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final void setHomeAsUpEnabled(boolean enabled) {
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final void setCollapsible(boolean collapsible) {
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final boolean hasIcon() {
        // Returns the result of the toolbar's showOverflowMenu call, not a check on any icon.
        return this.mDecorToolbar.toolbar.showOverflowMenu();
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final boolean hasExpandedActionView() {
        // Returns the result of the toolbar's hideOverflowMenu call.
        return this.mDecorToolbar.toolbar.hideOverflowMenu();
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final void collapseActionView() {
        // 8 is View.GONE, so the toolbar is removed from layout rather than just hidden.
        this.mDecorToolbar.toolbar.setVisibility(8);
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final boolean isOverflowMenuShowing() {
        MenuItemState decorToolbar = this.mDecorToolbar;
        // Collapses an expanded action view if there is one and reports true; otherwise nothing
        // changes and the result is false.
        if (decorToolbar.toolbar.hasExpandedActionView()) {
            decorToolbar.toolbar.collapseActionView();
            return true;
        }
        return false;
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final void dismissPopupMenus() {
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final boolean onKeyShortcut(KeyEvent event) {
        // Action 1 is KeyEvent.ACTION_UP, so the overflow menu opens on key release. Both down and
        // up events are reported as consumed.
        if (event.getAction() == 1) {
            hasIcon();
        }
        return true;
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final boolean dispatchKeyEvent(int keyCode, KeyEvent keyEvent) {
        Menu menu = getMenu();
        if (menu != null) {
            // A null event falls back to device id -1. Qwerty mode is on unless the keyboard type
            // is 1, the numeric type, so a numeric keypad matches shortcuts by numeric keys.
            menu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final boolean canShowOverflowMenu() {
        CharacterTimer action = this.mUpdateMenuRunnable;
        MenuItemState decorToolbar = this.mDecorToolbar;
        // Removing before posting coalesces calls: two calls in the same frame still run the
        // action only once.
        decorToolbar.toolbar.removeCallbacks(action);
        View view = decorToolbar.toolbar;
        WeakHashMap weakHashMap = TransitionNameCache.viewMap;
        view.postOnAnimation(action);
        return true;
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final void setTitle(CharSequence title) {
        final MenuItemState decorToolbar = this.mDecorToolbar;
        // Same rule as the constructor: once titleSet is true, later titles are ignored.
        if (decorToolbar.titleSet) {
            return;
        }
        decorToolbar.title = title;
        if ((decorToolbar.displayOptions & 8) != 0) {
            decorToolbar.toolbar.setTitle(title);
            if (decorToolbar.titleSet) {
                TransitionNameCache.setPaneTitle(decorToolbar.toolbar.getRootView(), title);
            }
        }
    }

    @Override // com.welritia.bidwhistoffline.ActionBarBase
    public final void setOverflowMenuVisible(boolean visible) {
        // Repeated calls with an unchanged value return early, before the item list is examined.
        if (visible == this.mMenuVisible) {
            return;
        }
        this.mMenuVisible = visible;
        // The item list is expected to stay empty; any entry is rejected.
        if (this.mMenuItems.size() > 0) {
            this.mMenuItems.get(0).getClass();
            throw new ClassCastException();
        }
    }
}
