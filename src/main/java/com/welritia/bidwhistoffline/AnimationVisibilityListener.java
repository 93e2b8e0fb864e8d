/*
 * Makes a text view visible when the animation this listener is registered on starts, so the view
 * shows for the whole run. The end and repeat callbacks do nothing.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;

import com.utils.MagicTextView;

public final class AnimationVisibilityListener implements Animation.AnimationListener{
    public final int mode;
    public final MagicTextView target;

    public AnimationVisibilityListener(MagicTextView target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void handleVisibilityStepOne(Animation animation) {

    }

    private final void handleVisibilityStepTwo(Animation animation) {

    }

    private final void handleVisibilityStepThree(Animation animation) {

    }

    private final void handleVisibilityStepFour(Animation animation) {

    }


    @Override
    public final void onAnimationEnd(Animation animation) {
        // No mode reacts to the animation ending, so the target keeps the visibility set at start.
        switch (mode) {
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (mode) {
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Mode 0 and every other mode do the same thing, so the mode value does not change the
        // result.
        switch (mode) {
            case 0:
                target.setVisibility(View.VISIBLE);
                return;
            default:
                target.setVisibility(View.VISIBLE);
                return;
        }
    }
}
