/*
 * When the animation ends, waits 1500 ms on the view's own message queue, then clears its
 * animation and sets the view GONE. Start and repeat do nothing.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;

/** Hides the table's toast a moment after its zoom animation ends. */
public final class AnimationEndListener3 implements Animation.AnimationListener {
    public final View view;
    public final int kind;

    public AnimationEndListener3(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // clearAnimation detaches the finished animation, so the view carries no leftover
        // animation when it is made visible again later.
        view.postDelayed(() -> {
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }, 1500L);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
