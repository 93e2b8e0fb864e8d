/*
 * When the registered animation ends, posts a HideViewRunnable to the UI thread, which clears the
 * view's animation and sets it to GONE. The mode chooses the activity cast: 0 expects NewPlaying,
 * and any other value expects NewPlayingSpades. The start and repeat callbacks do nothing.
 */
package com.welritia.bidwhistoffline;

import android.view.animation.Animation;
import android.widget.TextView;

import com.welritia.spades.views.NewPlayingSpades;

public final class HideAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final BaseActivity_New activity;
    public final TextView view;

    public HideAnimationListener(BaseActivity_New activity, TextView view, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
    }

    private final void handleAnimationStepOne(Animation animation) {
    }

    private final void handleAnimationStepTwo(Animation animation) {
    }

    private final void handleAnimationStepThree(Animation animation) {
    }

    private final void handleAnimationStepFour(Animation animation) {
    }


    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (mode) {
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The mode must match the activity's real class, or the cast throws ClassCastException
        // when the animation ends.
        switch (mode) {
            case 0:
                // runOnUiThread runs the task at once when it is called on the UI thread;
                // otherwise it queues the task.
                HideViewRunnable hideTask = new HideViewRunnable(view, 0);
                ((NewPlaying) activity).runOnUiThread(hideTask);
                return;
            default:
                // HideViewRunnable's mode 1 does the same steps as mode 0, so the only real
                // difference between the branches is the activity cast.
                HideViewRunnable spadesHideTask = new HideViewRunnable(view, 1);
                ((NewPlayingSpades) activity).runOnUiThread(spadesHideTask);
        }
    }
}
