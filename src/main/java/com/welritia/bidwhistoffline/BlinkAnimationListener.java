/*
 * When an animator ends, pulses the tutorial's hand image and then schedules the next card
 * animation step.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.animation.ScaleAnimation;

public final class BlinkAnimationListener extends AnimatorListenerAdapter {

    public final VideoTutorial videoTutorial;

    public final boolean animateNext;

    public final int step;

    public BlinkAnimationListener(int i, VideoTutorial videoTutorial, boolean z) {
        this.videoTutorial = videoTutorial;
        this.animateNext = z;
        this.step = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Shrinks to 95% around the image's top-left corner over one second. Repeat mode 2 with
        // one repeat then plays it back to full size over another second.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f, 1, 0.0f, 1, 0.0f);
        scaleAnimation.setDuration(1000L);
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setRepeatCount(1);
        scaleAnimation.setFillAfter(false);
        this.videoTutorial.handImage.startAnimation(scaleAnimation);
        Handler handler = VideoTutorial.handler;
        if (handler != null) {
            // Runs after 1000 ms, as the shrink half ends. With no handler, nothing further is
            // scheduled.
            handler.postDelayed(new CardAnimationRunnable(this, this.animateNext, this.step), 1000L);
        }
    }
}
