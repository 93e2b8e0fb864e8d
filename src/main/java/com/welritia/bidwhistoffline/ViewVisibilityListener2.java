/*
 * Sets one view's visibility around an animation, with the behaviour picked by kind. Kind 0 shows
 * the view while it animates and removes it with GONE at the end; kinds 2 and 4 keep it visible
 * throughout. Kinds 1, 3 and every other value also raise it above its siblings at start and, at
 * the end, queue a delayed follow-up task holding this listener and the view.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;

public final class ViewVisibilityListener2 implements Animation.AnimationListener {

    public final int kind;
    public final View view;

    // -----------------------------------------------------------------------
    // kind selects the visibility behaviour on start / end
    // -----------------------------------------------------------------------
    public ViewVisibilityListener2(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0:
                // Kind 0 is the only one that hides the view when the animation finishes.
                view.setVisibility(View.GONE);
                return;

            case 1:
                view.setVisibility(View.VISIBLE);
                // Kind 1 waits 2000 ms and uses DelayedTouchTaskB with code 28; kind 3 and the
                // default use DelayedTouchTask after 400 ms with codes 9 and 11.
                TaskScheduler.schedule(new DelayedTouchTaskB(28, this, view), 2000);
                return;

            case 2:
                view.setVisibility(View.VISIBLE);
                return;

            case 3:
                view.setVisibility(View.VISIBLE);
                TaskScheduler.schedule(new DelayedTouchTask(9, this, view), 400);
                return;

            case 4:
                view.setVisibility(View.VISIBLE);
                return;

            // Covers 5 and any other unmatched value, including negatives.
            default:
                view.setVisibility(View.VISIBLE);
                TaskScheduler.schedule(new DelayedTouchTask(11, this, view), 400);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (kind) {
            case 0:
                view.setVisibility(View.VISIBLE);
                return;

            case 1:
                view.setVisibility(View.VISIBLE);
                // bringToFront reorders the view within its parent so it draws over its siblings
                // while animating.
                view.bringToFront();
                return;

            case 2:
                view.setVisibility(View.VISIBLE);
                return;

            case 3:
                view.setVisibility(View.VISIBLE);
                view.bringToFront();
                return;

            case 4:
                view.setVisibility(View.VISIBLE);
                return;

            default:
                view.setVisibility(View.VISIBLE);
                view.bringToFront();
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // no-op
    }

}
