package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;

import com.utils.RoundedProgressView;

/**
 * Update listener of a progress animation; kind 1 moves a RoundedProgressView to the animated value
 * (0 to 100) and redraws it.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public ProgressUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            RoundedProgressView view = (RoundedProgressView) target;
            view.setProgress((Float) animation.getAnimatedValue());
            view.invalidate();
        }
    }
}
