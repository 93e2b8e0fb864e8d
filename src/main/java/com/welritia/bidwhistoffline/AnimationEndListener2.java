/*
 * Reacts when the ScrollTracker's fade animator stops: a fade ending at 0 resets the tracker to
 * state 0, and any other end sets state 2 and redraws the list.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final ScrollTracker owner;

    /** true when the animation has been cancelled */
    public boolean cancelled = false;

    public AnimationEndListener2(ScrollTracker owner) {
        this.owner = owner;
    }

    @Override
	public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after a cancel too, so that end is skipped and the flag is
        // cleared for the next run.
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        if (((Float) this.owner.animator.getAnimatedValue()).floatValue() == 0.0f) {
            this.owner.state = 0;
            this.owner.setState(0);
            return;
        }
        this.owner.state = 2;
        this.owner.recyclerView.invalidate();
    }

    @Override
	public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }
}
