/*
 * Reacts to the alpha animations that fade a popup's content view in or out, picking its behavior
 * from kind. When an animation starts, the content view is made visible, and when it ends, alpha
 * goes back to 1. On the end of any kind, the holder's animationItem is detached from this
 * listener and nulled. PopupShowHideTask reads that shared field to decide whether there is a
 * running fade to cancel. The hide path also hides the content view, takes it off screen, calls
 * killMode on it and sends an insets request to the anchor.
 */
package com.welritia.bidwhistoffline;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

/**
 * kind 0: target is a PopupShowHideTask (fade-in). kind 1: target is a PopupWindowHolder. Any
 * other kind: target is a BillingCallback2 wrapping the holder (hide path).
 */
public final class PopupAnimationListener extends ViewPropertyAnimatorListenerAdapter {
    /**
     * Picks both the branch each callback runs and the type target is cast to, so a kind paired
     * with the wrong target type fails with a ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    public PopupAnimationListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAnimationStart(View animatedView) {
        switch (this.kind) {
            case 0:
                ((PopupShowHideTask) this.target).popup.contentView.setVisibility(0);
                return;
            case 1:
                PopupWindowHolder popupWindowHolder = (PopupWindowHolder) this.target;
                popupWindowHolder.contentView.setVisibility(0);
                // The insets request goes only to a parent that is a View. A detached content
                // view, or one under a non-View parent, is made visible and nothing more.
                if (popupWindowHolder.contentView.getParent() == null || !(popupWindowHolder.contentView.getParent() instanceof View)) {
                    return;
                }
                View view = (View) popupWindowHolder.contentView.getParent();
                WeakHashMap weakHashMap = TransitionNameCache.transitionNames;
                InsetsHelper.requestInsets(view);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(View animatedView) {
        switch (this.kind) {
            case 0:
                PopupShowHideTask popupShowHideTask = (PopupShowHideTask) this.target;
                popupShowHideTask.popup.contentView.setAlpha(1.0f);
                PopupWindowHolder popupWindowHolder = popupShowHideTask.popup;
                // Removing the listener before nulling the field stops later animator callbacks
                // from reaching this holder again. It also leaves no stale animation for the next
                // show to cancel.
                popupWindowHolder.animationItem.setListener(null);
                popupWindowHolder.animationItem = null;
                return;
            case 1:
                PopupWindowHolder popupWindowHolder2 = (PopupWindowHolder) this.target;
                popupWindowHolder2.contentView.setAlpha(1.0f);
                popupWindowHolder2.animationItem.setListener(null);
                popupWindowHolder2.animationItem = null;
                return;
            default:
                BillingCallback2 bidwhistHelper = (BillingCallback2) this.target;
                ((PopupWindowHolder) bidwhistHelper.target).contentView.setVisibility(8);
                PopupWindowHolder popupWindowHolder3 = (PopupWindowHolder) bidwhistHelper.target;
                PopupWindow popupWindow = popupWindowHolder3.popupWindow;
                // A holder that owns a PopupWindow has it dismissed. Otherwise the content lives
                // in an ordinary layout, and its View parent gets the insets request instead.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (popupWindowHolder3.contentView.getParent() instanceof View) {
                    View view = (View) popupWindowHolder3.contentView.getParent();
                    WeakHashMap weakHashMap = TransitionNameCache.transitionNames;
                    InsetsHelper.requestInsets(view);
                }
                popupWindowHolder3.contentView.killMode();
                // The hide path assumes the fade-out was stored in animationItem, since it
                // dereferences that field without a check.
                popupWindowHolder3.animationItem.setListener(null);
                popupWindowHolder3.animationItem = null;
                // The anchor receives an insets request on every hide, on top of any parent
                // request made above.
                ViewGroup view2 = popupWindowHolder3.anchor;
                WeakHashMap weakHashMap2 = TransitionNameCache.transitionNames;
                InsetsHelper.requestInsets(view2);
                return;
        }
    }
}
