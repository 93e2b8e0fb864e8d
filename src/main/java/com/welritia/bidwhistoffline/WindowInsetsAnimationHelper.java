/*
 * Carries a window-insets animation through a view tree. Each dispatch method reads the callback
 * stored in a view tag, calls it, and then recurses into the children of a ViewGroup. A callback
 * whose getDispatchMode() returns 0 stops the event from reaching its descendants. dispatchPrepare
 * instead keeps walking, but passes down a flag that skips onPrepare below that point. The class
 * also holds three shared interpolators, and its constructor passes its values straight to
 * AnimationTrack.
 */
package com.welritia.bidwhistoffline;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class WindowInsetsAnimationHelper extends AnimationTrack {

    public static final PathInterpolator PATH_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    public static final FastOutLinearInInterpolator DEFAULT_INTERPOLATOR = new FastOutLinearInInterpolator();

    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    // Leaves the insets untouched when the view has its own apply-insets listener.
    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return windowInsets;
        }
        return view.onApplyWindowInsets(windowInsets);
    }

    /**
     * z true means an ancestor stopped dispatch. This view still records mDispachedInsets but does
     * not get onPrepare, and the flag stays true for every deeper view.
     */
    public static void dispatchPrepare(View view, AnimatorCompat animation, WindowInsets windowInsets, boolean z) {
        SceneTransition callback = getCallback(view);
        if (callback != null) {
            callback.mDispachedInsets = windowInsets;
            if (!z) {
                callback.onPrepare(animation);
                // Mode 0 turns the flag on for this view's children; any other mode lets them
                // receive onPrepare themselves.
                if (callback.getDispatchMode() == 0) {
                    z = true;
                } else {
                    z = false;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchPrepare(viewGroup.getChildAt(i), animation, windowInsets, z);
        }
    }

    public static void dispatchEnd(View view, AnimatorCompat animation) {
        SceneTransition callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchEnd(viewGroup.getChildAt(i), animation);
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat insets, List runningAnimations) {
        SceneTransition callback = getCallback(view);
        if (callback != null) {
            // The insets this callback returns replace the ones handed to its children, so each
            // level sees what the levels above it passed on.
            insets = callback.onProgress(insets, runningAnimations);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchProgress(viewGroup.getChildAt(i), insets, runningAnimations);
        }
    }

    /**
     * Follows the same pattern as dispatchEnd: the bounds pass unchanged to every callback that is
     * reached.
     */
    public static void dispatchStart(View view, AnimatorCompat animation, InsetsBounds bounds) {
        SceneTransition callback = getCallback(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchStart(viewGroup.getChildAt(i), animation, bounds);
        }
    }

    /**
     * Returns null when the tag is absent or is not a WindowInsetsApplier. Otherwise it returns
     * the applier's listener field.
     */
    public static SceneTransition getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof WindowInsetsApplier) {
            return ((WindowInsetsApplier) tag).listener;
        }
        return null;
    }

    public WindowInsetsAnimationHelper(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }
}
