package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

/**
 * Flies coin i of the chips animation along a Bezier curve of four points (the second path is
 * flown too when its points are given), then hides it.
 */
public final class CoinAnimator implements Runnable {
    public final NewPlaying playing;
    public final ValueAnimator animator;
    public final ImageView[] sourceIcons;
    public final int index;
    public final ImageView[] targetIcons;
    public final PointF[] sourcePoints;
    public final PointF[] targetPoints;

    public CoinAnimator(NewPlaying playing, ValueAnimator animator, ImageView[] sourceIcons, int index,
                        ImageView[] targetIcons, PointF[] sourcePoints, PointF[] targetPoints) {
        this.playing = playing;
        this.animator = animator;
        this.sourceIcons = sourceIcons;
        this.index = index;
        this.targetIcons = targetIcons;
        this.sourcePoints = sourcePoints;
        this.targetPoints = targetPoints;
    }

    @Override
    public void run() {
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            place(sourceIcons[index], sourcePoints, t);
            if (targetPoints != null) place(targetIcons[index], targetPoints, t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                sourceIcons[index].setVisibility(View.INVISIBLE);
                targetIcons[index].setVisibility(View.INVISIBLE);
            }
        });
        animator.start();
    }

    private void place(ImageView icon, PointF[] p, float t) {
        icon.setVisibility(View.VISIBLE);
        icon.setX(playing.BazierCurve(p[0].x, p[1].x, p[2].x, p[3].x, t));
        icon.setY(playing.BazierCurve(p[0].y, p[1].y, p[2].y, p[3].y, t));
    }
}
