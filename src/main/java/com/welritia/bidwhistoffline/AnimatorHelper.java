package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * The entry of a panel: prepare() shrinks it to nothing, start() grows it back to full size after
 * startDelay, over duration ms, and tells the listener when it is done.
 */
public final class AnimatorHelper {
    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    public final View view;
    public long duration = 300L;
    public long startDelay = 0L;
    public TimeInterpolator interpolatorIn = DEFAULT_INTERPOLATOR;
    public TimeInterpolator interpolatorOut = DEFAULT_INTERPOLATOR;

    private AnimatorHelper(View view) {
        this.view = view;
    }

    public static AnimatorHelper with(View view) {
        return new AnimatorHelper(view);
    }

    public void prepare() {
        view.setScaleX(0f);
        view.setScaleY(0f);
    }

    public void start(Animator.AnimatorListener listener) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f), ObjectAnimator.ofFloat(view, "scaleY", 1f));
        set.setDuration(duration);
        set.setStartDelay(startDelay);
        set.setInterpolator(interpolatorIn);
        set.addListener(listener);
        set.start();
    }
}
