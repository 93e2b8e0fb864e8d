package com.welritia.bidwhistoffline;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * An activity's action-mode bar as its AppCompat delegate keeps it: the bar view (shown in a popup
 * window, or inline in the decor), its running fade, and the panel menus waiting to be rebuilt.
 */
public class PopupWindowHolder {
    public final Window window;
    /** The bar view of the action mode. */
    public ActionBarContextView contentView;
    /** The popup window the bar shows in, or null when it sits inline. */
    public PopupWindow popupWindow;
    /** The sub-decor the bar belongs to. */
    public ViewGroup anchor;
    /** The running fade of the bar, or null. */
    public ViewPropertyAnimatorCompat animationItem;
    /** Whether the sub-decor is installed, so the bar may fade. */
    public boolean animateEnabled;
    /** Panel menus waiting to be rebuilt: bit (1 << feature id). */
    public int flags;
    /** Whether a rebuild of the panel menus is posted. */
    public boolean pending;

    public PopupWindowHolder(Window window) {
        this.window = window;
    }

    /** Rebuilds the panel menu of the feature (0 options panel, 108 action bar). */
    public void requestFeature(int featureId) {
        window.invalidatePanelMenu(featureId);
    }
}
