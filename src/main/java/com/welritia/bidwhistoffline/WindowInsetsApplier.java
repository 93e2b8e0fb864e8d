/*
 * Turns changes in a view's window insets into animated inset transitions. For each new set of
 * insets, the listener compares every type with the last insets it saw. If any type changed, it
 * builds an animation object and prepares the view's callback. It then attaches update and end
 * listeners to a ValueAnimator running from 0 to 1 and posts a runnable that receives the bounds.
 * The insets are dispatched to the view on every path. lastInsets is replaced before layout, when
 * there is no earlier baseline, or when a change is animated.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import androidx.core.graphics.Insets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    /**
     * Insets from an earlier apply, the baseline that each new set is compared against; null until
     * a source is found.
     */
    public WindowInsetsCompat lastInsets;
    public final SceneTransition listener;

    public WindowInsetsApplier(View view, SceneTransition listener) {
        WindowInsetsCompat lastWindowInsets;
        this.listener = listener;
        WeakHashMap names = TransitionNameCache.transitionNames;
        lastWindowInsets = ViewInsetsHelper.getWindowInsetsCompat(view);
        if(lastWindowInsets != null) {
            // A copy of the root insets, kept as the last ones seen.
            lastWindowInsets = new WindowInsetsCompat(lastWindowInsets.impl.platformInsets);
        }
        else {
            lastWindowInsets = null;
        }
        this.lastInsets = lastWindowInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsets compat;
        // Before layout there is nothing to animate, so the insets are recorded and passed
        // straight through.
        if(!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.fromWindowInsets(view, insets);
            return WindowInsetsAnimationHelper.dispatchApplyWindowInsets(view, insets);
        }

        WindowInsetsCompat newInsets = WindowInsetsCompat.fromWindowInsets(view, insets);
        // With no baseline yet, the view's current root insets are tried; if there are still none,
        // the new insets become the baseline without any animation.
        if(this.lastInsets == null) {
            WeakHashMap names = TransitionNameCache.transitionNames;
            this.lastInsets = ViewInsetsHelper.getWindowInsetsCompat(view);
        }

        if(this.lastInsets == null) {
            this.lastInsets = newInsets;
            return WindowInsetsAnimationHelper.dispatchApplyWindowInsets(view, insets);
        }

        SceneTransition callback = WindowInsetsAnimationHelper.getCallback(view);
        // Insets equal to those the view's callback last dispatched are passed on without starting
        // another animation.
        if(callback != null && Objects.equals(callback.mDispachedInsets, insets)) {
            return WindowInsetsAnimationHelper.dispatchApplyWindowInsets(view, insets);
        }

        // collect the inset types that changed since the last dispatch
        WindowInsetsCompat lastWindowInsets = this.lastInsets;
        int i = 1;
        int mask = 0;
        // Tests the nine type bits 1, 2, 4 and so on up to 0x100; for example, if only type 8
        // changed, mask ends as 8.
        while(i <= 0x100 && true) {
            if(!newInsets.impl.getInsets(i).equals(lastWindowInsets.impl.getInsets(i))) {
                mask |= i;
            }
            i <<= 1;
        }
        if(mask == 0) {
            compat = WindowInsetsAnimationHelper.dispatchApplyWindowInsets(view, insets);
        }
        else {
            // If type 8 is unchanged, the curve is decelerate. If its bottom grew, the curve is
            // PATH_INTERPOLATOR; if it shrank, DEFAULT_INTERPOLATOR.
            Interpolator interpolate = ((mask & 8) == 0 ? WindowInsetsAnimationHelper.DECELERATE_INTERPOLATOR : (newInsets.impl.getInsets(8).bottom > lastWindowInsets.impl.getInsets(8).bottom ? WindowInsetsAnimationHelper.PATH_INTERPOLATOR : WindowInsetsAnimationHelper.DEFAULT_INTERPOLATOR));

            AnimatorCompat anim = new AnimatorCompat(mask, interpolate, 160);
            anim.impl.setProgressRaw(0.0f);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(anim.impl.getDuration());
            // Reading with the whole mask gives the combined insets of all changed types.
            Insets newValue = newInsets.impl.getInsets(mask);
            Insets oldValue = lastWindowInsets.impl.getInsets(mask);

            // Each side takes the minimum and maximum of its old and new values; for example, a
            // bottom that goes from 0 to 300 gives a lower bottom of 0 and an upper bottom of 300.
            Insets lowerBound = Insets.of(Math.min(newValue.left, oldValue.left), Math.min(newValue.top, oldValue.top), Math.min(newValue.right, oldValue.right), Math.min(newValue.bottom, oldValue.bottom));
            Insets upperBound = Insets.of(Math.max(newValue.left, oldValue.left), Math.max(newValue.top, oldValue.top), Math.max(newValue.right, oldValue.right), Math.max(newValue.bottom, oldValue.bottom));


            InsetsBounds bounds = new InsetsBounds(lowerBound, upperBound);
            WindowInsetsAnimationHelper.dispatchPrepare(view, anim, insets, false);
            InsetsUpdateListener cb_up = new InsetsUpdateListener(anim, newInsets, lastWindowInsets, mask, view);
            animator.addUpdateListener(cb_up);
            AnimatorDispatchListener listener2 = new AnimatorDispatchListener(view, 2, anim);
            animator.addListener(listener2);
            MultiTaskRunnable multitask = new MultiTaskRunnable(view, anim, bounds, animator);
            view.post(multitask);

            // The baseline moves to the new insets, so the next apply is compared against them.
            this.lastInsets = newInsets;
            compat = WindowInsetsAnimationHelper.dispatchApplyWindowInsets(view, insets);

        }
        return compat;
    }
}
