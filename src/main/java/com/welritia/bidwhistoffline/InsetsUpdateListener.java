package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

import java.util.Collections;

/**
 * Each frame of an insets animation (WindowInsetsApplier): moves the animation's progress, builds
 * insets part way from the starting to the target ones for the animated types (mask), the
 * target's for the rest, and hands them down the view tree.
 */
public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatorCompat animation;
    public final WindowInsetsCompat target;
    public final WindowInsetsCompat starting;
    public final int mask;
    public final View view;

    public InsetsUpdateListener(AnimatorCompat animation, WindowInsetsCompat target, WindowInsetsCompat starting, int mask, View view) {
        this.animation = animation;
        this.target = target;
        this.starting = starting;
        this.mask = mask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.impl.setProgressRaw(animator.getAnimatedFraction());
        float fraction = animation.impl.getInterpolatedProgress();
        WindowInsets.Builder builder = new WindowInsets.Builder(target.impl.platformInsets);
        for (int type = 1; type <= 0x100; type <<= 1) {
            if ((mask & type) == 0) {
                continue;
            }
            Insets to = target.impl.getInsets(type);
            Insets from = starting.impl.getInsets(type);
            // What is left of the way from the starting insets, taken off the target's.
            Insets value = Insets.of(
                    Math.max(0, to.left - (int) ((to.left - from.left) * (1 - fraction) + 0.5)),
                    Math.max(0, to.top - (int) ((to.top - from.top) * (1 - fraction) + 0.5)),
                    Math.max(0, to.right - (int) ((to.right - from.right) * (1 - fraction) + 0.5)),
                    Math.max(0, to.bottom - (int) ((to.bottom - from.bottom) * (1 - fraction) + 0.5)));
            builder.setInsets(InsetsTypeMapper.toPlatformType(type), value.toPlatformInsets());
        }
        WindowInsetsAnimationHelper.dispatchProgress(view, new WindowInsetsCompat(builder.build()), Collections.singletonList(animation));
    }
}
