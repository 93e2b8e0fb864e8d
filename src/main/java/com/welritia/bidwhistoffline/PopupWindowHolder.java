package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * An activity's action-mode bar as its AppCompat delegate keeps it: the bar view (shown in a popup
 * window, or inline in the decor), its running fade, and the panel menus waiting to be rebuilt.
 */
public class PopupWindowHolder extends LocaleRegistry {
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
        this.context = window.getContext();
    }

    /** Rebuilds the panel menu of the feature (0 options panel, 108 action bar). */
    public void requestFeature(int featureId) {
        window.invalidatePanelMenu(featureId);
    }

    /** The posted task that shows the popup (removed when the mode ends first). */
    public Runnable hideAction;
    /** Told when a support action mode starts and finishes. */
    public androidx.appcompat.app.AppCompatCallback supportCallback;
    /** The running action mode, or null. */
    public androidx.appcompat.view.ActionMode actionMode;
    /** The back callback that ends the mode while it shows (API 33+), or null. */
    public android.window.OnBackInvokedCallback backCallback;

    /** After the mode ended: back no longer goes to it. */
    public void finishPopup() {
        if (backCallback != null && android.os.Build.VERSION.SDK_INT >= 33) {
            window.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
            backCallback = null;
        }
    }
    // The delegate's context, whose locale service the locale sync asks
    public Context context;
    /** The action menu closed: the window's callback hears that the action bar panel (108) closed. */
    public void dismissMenu(androidx.appcompat.view.menu.MenuBuilder menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
