/*
 * When an animation ends, pulses the tutorial's hand and schedules two follow-up tasks on the
 * shared static VideoTutorial handler: one after 500 ms, then a screen update with the stored
 * first and second values after 1200 ms.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

public final class TutorialAnimatorListener2 extends AnimatorListenerAdapter {
    public final VideoTutorial tutorial;
    public final int first;
    public final int second;

    public TutorialAnimatorListener2(VideoTutorial videoTutorial, int i, int i2) {
        this.tutorial = videoTutorial;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        VideoTutorial.pulseHand(this.tutorial);
        Handler handler = VideoTutorial.handler;
        // The static handler may be null and is read once for each post, so each post is guarded;
        // with no handler the follow-ups are skipped.
        if (handler != null) {
            handler.postDelayed(new TaskRunnable6(this, 20), 500L);
        }
        Handler handler2 = VideoTutorial.handler;
        if (handler2 != null) {
            handler2.postDelayed(new ScreenUpdateRunnable(this.first, this.second, 1, this), 1200L);
        }
    }
}
