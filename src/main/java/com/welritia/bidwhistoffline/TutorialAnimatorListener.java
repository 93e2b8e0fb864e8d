/*
 * Animation-end listener for VideoTutorial. When an animation finishes, it calls pulseHand and
 * then schedules follow-up tasks on the tutorial's static handler. The step fixed at construction
 * chooses the schedule, and each post is skipped while the handler is null.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

public final class TutorialAnimatorListener extends AnimatorListenerAdapter {
    public final int step;
    public final VideoTutorial tutorial;

    public TutorialAnimatorListener(VideoTutorial videoTutorial, int index) {
        step = index;
        tutorial = videoTutorial;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Step 0 posts three VideoTutorialTask2 runs at 400, 800 and 1200 ms. All delays count
        // from animation end, so the runs fire 400 ms apart rather than stacking.
        switch (step) {
            case 0: {
                super.onAnimationEnd(animator);
                VideoTutorial.pulseHand(tutorial);
                Handler handler = VideoTutorial.handler;
                if (handler != null) {
                    handler.postDelayed(new VideoTutorialTask2(this, 0), 400);
                }
                Handler handler1 = VideoTutorial.handler;
                if (handler1 != null) {
                    handler1.postDelayed(new VideoTutorialTask2(this, 1), 800);
                }
                Handler handler2 = VideoTutorial.handler;
                if (handler2 != null) {
                    handler2.postDelayed(new VideoTutorialTask2(this, 2), 1200);
                    return;
                }
                return;
            }
            default: {
                // Any other step posts two TutorialStep2 runs, at 500 and 1200 ms after the
                // animation ends.
                super.onAnimationEnd(animator);
                VideoTutorial.pulseHand(tutorial);
                Handler handler = VideoTutorial.handler;
                if (handler != null) {
                    handler.postDelayed(new TutorialStep2(this, 0), 500);
                }
                Handler handler1 = VideoTutorial.handler;
                if (handler1 != null) {
                    handler1.postDelayed(new TutorialStep2(this, 1), 1200);
                    return;
                }
                return;
            }
        }
    }
}
