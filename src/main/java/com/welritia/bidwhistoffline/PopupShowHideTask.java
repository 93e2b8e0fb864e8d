/*
 * Runs one of two popup jobs on demand, chosen by action. Action 0 turns the bits set in the
 * holder's flags into feature requests, then clears flags and pending. Any other action shows the
 * holder's PopupWindow, cancels any fade still running, and either shows the content at once or
 * starts a fade-in. That fade-in is finished by a kind-0 PopupAnimationListener, which shares the
 * animationItem field with this task.
 */
package com.welritia.bidwhistoffline;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import android.view.View;

public final class PopupShowHideTask implements Runnable {
    public final int action;
    public final PopupWindowHolder popup;

    public PopupShowHideTask(PopupWindowHolder popupWindowHolder, int i) {
        this.action = i;
        this.popup = popupWindowHolder;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                PopupWindowHolder popupWindowHolder = this.popup;
                // Each flag bit maps to one feature request. For example, flags 4097 (bits 1 and
                // 4096) leads to requestFeature(0) followed by requestFeature(108).
                if ((popupWindowHolder.flags & 1) != 0) {
                    popupWindowHolder.requestFeature(0);
                }
                if ((popupWindowHolder.flags & 4096) != 0) {
                    popupWindowHolder.requestFeature(108);
                }
                // Clearing pending and flags uses the requests up, so running the task again with
                // flags 0 requests nothing.
                popupWindowHolder.pending = false;
                popupWindowHolder.flags = 0;
                return;
            default:
                PopupWindowHolder popupWindowHolder2 = this.popup;
                popupWindowHolder2.popupWindow.showAtLocation(popupWindowHolder2.contentView, 55, 0, 0);
                // Cancelling the earlier animation first means two animators never drive the
                // content view's alpha at the same time.
                ViewPropertyAnimatorCompat animationItem = popupWindowHolder2.animationItem;
                if (animationItem != null) {
                    animationItem.cancel();
                }
                View view;
                boolean animate;
                // A fade happens only when animateEnabled is set and the anchor exists and is laid
                // out. In every other case the content appears immediately at full alpha.
                if (popupWindowHolder2.animateEnabled && (view = popupWindowHolder2.anchor) != null && view.isLaidOut()) {
                    animate = true;
                } else {
                    animate = false;
                }
                if (!animate) {
                    popupWindowHolder2.contentView.setAlpha(1.0f);
                    popupWindowHolder2.contentView.setVisibility(0);
                    return;
                }
                // The fade starts from alpha 0. The listener makes the view visible when the fade
                // starts, then restores alpha 1 and clears animationItem when it ends.
                popupWindowHolder2.contentView.setAlpha(0.0f);
                ViewPropertyAnimatorCompat obtainAnimation = ViewCompat.animate(popupWindowHolder2.contentView);
                obtainAnimation.alpha(1.0f);
                popupWindowHolder2.animationItem = obtainAnimation;
                obtainAnimation.setListener(new PopupAnimationListener(this, 0));
                return;
        }
    }
}
