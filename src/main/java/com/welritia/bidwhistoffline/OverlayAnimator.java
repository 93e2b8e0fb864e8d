/*
 * Runnable that slides an ActionBarOverlayLayout's top bar: mode 0 moves it to translationY 0
 * (fully shown), and any other mode moves it up by its own height (fully hidden). Each run first
 * halts the running hide-offset animations so only one animator drives the bar. It then stores the
 * new animator in mCurrentActionBarTopAnimator, with mTopAnimatorListener attached.
 */
package com.welritia.bidwhistoffline;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimator implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout overlayLayout;

    public OverlayAnimator(ActionBarOverlayLayout actionBarOverlayLayout, int i) {
        this.mode = i;
        this.overlayLayout = actionBarOverlayLayout;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = this.overlayLayout;
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = actionBarOverlayLayout.mActionBarTop.animate().translationY(0.0f).setListener(actionBarOverlayLayout.mTopAnimatorListener);
                return;
            default:
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.overlayLayout;
                actionBarOverlayLayout2.haltActionBarHideOffsetAnimations();
                // The negative full height moves the bar exactly off the top, e.g. a 56 px tall
                // bar goes to translationY -56.
                actionBarOverlayLayout2.mCurrentActionBarTopAnimator = actionBarOverlayLayout2.mActionBarTop.animate().translationY(-actionBarOverlayLayout2.mActionBarTop.getHeight()).setListener(actionBarOverlayLayout2.mTopAnimatorListener);
                return;
        }
    }
}
