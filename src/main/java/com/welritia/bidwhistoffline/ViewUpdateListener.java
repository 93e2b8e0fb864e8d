package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Kind 3 (PressScaleAnimator): the view is redrawn on every step of the press animation.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ViewUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
