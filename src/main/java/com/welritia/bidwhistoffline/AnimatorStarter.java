/*
 * Runnable that wires a ValueAnimator to a path of points and starts it, either for the quest
 * screen or for the magic bonus. Each constructor fixes a mode, and the mode picks which end
 * listener and which Bezier update listener kind are attached. Both listeners receive this object,
 * so they can read its fields. run is where the animator gets started.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;

public final class AnimatorStarter implements Runnable {
    public final int mode;
    public final BaseActivity_New target;
    public final ValueAnimator animator;
    public final PointF[] points;
    public final int index;
    public final boolean flag;
    public final long duration;

    public AnimatorStarter(ActivityQuestAchivement activityQuestAchivement, ValueAnimator animator,
            int index, boolean flag, long duration, PointF[] points) {
        this.mode = 0;
        this.target = activityQuestAchivement;
        this.animator = animator;
        this.index = index;
        this.flag = flag;
        this.duration = duration;
        this.points = points;

    }

    /**
     * Note the parameter order: duration comes before flag here, but after it in the quest
     * constructor.
     */
    public AnimatorStarter(MagicBonus magicBonus, ValueAnimator animator,
            int index, long duration, boolean flag, PointF[] points) {
        this.mode = 1;
        this.target = magicBonus;
        this.animator = animator;
        this.index = index;
        this.duration = duration;
        this.flag = flag;
        this.points = points;

    }


    @Override
    public final void run() {
        // Mode 0 uses end-listener kind 1 with update kind 0; any other mode uses kinds 4 and 2.
        switch (this.mode) {
            case 0: {
                ValueAnimator animator = this.animator;
                CardAnimationListener2 listener = new CardAnimationListener2(this, 1);
                // Listeners are attached before start() so that the first update and the end event
                // both reach them.
                animator.addListener(listener);
                PointF[] points = this.points;
                int index = this.index;
                BezierUpdateListener updateListener = new BezierUpdateListener(this, points,
                        index, 0);
                animator.addUpdateListener(updateListener);
                animator.start();
                return;
            }
            default: {
                ValueAnimator animator = this.animator;
                CardAnimationListener2 listener = new CardAnimationListener2(this, 4);
                animator.addListener(listener);
                PointF[] points = this.points;
                int index = this.index;
                BezierUpdateListener updateListener = new BezierUpdateListener(this, points,
                        index, 2);
                animator.addUpdateListener(updateListener);
                animator.start();
                return;
            }
        }
    }

}
