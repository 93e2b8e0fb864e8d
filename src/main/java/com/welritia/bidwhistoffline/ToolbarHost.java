package com.welritia.bidwhistoffline;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar-backed action bar as its menu callback (SpadesHolder kind 9) sees it: the toolbar
 * whose overflow menu may be showing, and the window callback told when the menu panel opens or
 * closes. (The app's own copy, ToolbarActionBar, is outside the build.)
 */
public class ToolbarHost {
    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarHost(Toolbar toolbar, Window.Callback windowCallback) {
        this.decorToolbar = new DecorToolbar(toolbar);
        this.windowCallback = windowCallback;
    }

    public static final class DecorToolbar {
        public final Toolbar toolbar;

        public DecorToolbar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
