package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;

/**
 * Starts one coin of the magic spinner's reward: attaches the coin's show/hide listener (kind 5)
 * and its Bezier path (update kind 3) to the prepared animator, then starts it. Posted on the
 * coin's view so it runs on the UI thread.
 */
public final class DiffState implements Runnable {
    public final MagicSpinner spinner;
    public final MagicSpinner target;
    public final ValueAnimator animator;
    public final int index;
    public final PointF[] points;

    public DiffState(MagicSpinner spinner, ValueAnimator animator, int index, PointF[] points) {
        this.spinner = spinner;
        this.target = spinner;
        this.animator = animator;
        this.index = index;
        this.points = points;
    }

    @Override
    public void run() {
        this.animator.addListener(new CardAnimationListener2(this, 5));
        this.animator.addUpdateListener(new BezierUpdateListener(this, this.points, this.index, 3));
        this.animator.start();
    }

    // The list differ's diff state (old and new lists, the differ)
    public Object oldList;
    public Object newList;
    public Object differ;
}
