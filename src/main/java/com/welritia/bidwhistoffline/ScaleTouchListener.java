package com.welritia.bidwhistoffline;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener PressScaleAnimator.attach sets: shrinks the view on press (by pressedScale,
 * or by pressDepth once activated) and restores originalScale on release or cancel. It never
 * consumes the event, so the view's click listener still fires.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
    public final PressScaleAnimator animator;

    public ScaleTouchListener(PressScaleAnimator animator) {
        this.animator = animator;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            PressScaleAnimator.animateScale(animator, view, animator.state, animator.pressedScale,
                    animator.pressDepth, 50, animator.pressInterpolator);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            PressScaleAnimator.animateScale(animator, view, 0, animator.originalScale, 0, 125,
                    animator.releaseInterpolator);
        }
        return false;
    }
}
