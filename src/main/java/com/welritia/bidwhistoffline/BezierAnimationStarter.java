/*
 * Starts a prepared ValueAnimator that moves cards along curves. run adds a CardAnimationListener2
 * built with this starter and code 6, then a BezierUpdateListener2 that gets the same point
 * arrays, views and index, and then starts the animator. From then on each frame moves
 * views[index] and, unless animation is disabled, secondViews[index].
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.ImageView;

public final class BezierAnimationStarter implements Runnable {
    public final ValueAnimator animator;
    public final ImageView[] views;
    public final int index;
    public final ImageView[] secondViews;
    public final PointF[] points;
    public final PointF[] secondPoints;
    public final NewPlaying playing;

    public BezierAnimationStarter(NewPlaying playing, ValueAnimator animator, ImageView[] views, int index, ImageView[] secondViews, PointF[] points, PointF[] secondPoints) {
        this.playing = playing;
        this.animator = animator;
        this.views = views;
        this.index = index;
        this.secondViews = secondViews;
        this.points = points;
        this.secondPoints = secondPoints;
    }

    @Override
    public final void run() {
        CardAnimationListener2 replay = new CardAnimationListener2(this, 6);
        ValueAnimator anim = this.animator;
        anim.addListener(replay);
        PointF[] pointFs = this.points;
        ImageView[] viewsArr = this.views;
        ImageView[] viewsArr2 = this.secondViews;
        int i = this.index;
        PointF[] pointFsArr2 = this.secondPoints;
        // Both listeners are added before start, so the first frame and the end callback reach
        // them. Earlier listeners are not removed, so running this twice on one animator attaches
        // a second pair.
        anim.addUpdateListener(new BezierUpdateListener2(this, pointFs, viewsArr, i, pointFsArr2, viewsArr2));
        anim.start();
    }
}
