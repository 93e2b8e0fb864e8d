/*
 * Gives a view a press-to-shrink effect. attach makes the view clickable, records its starting
 * scale and installs a touch listener that holds this animator. animateScale computes a target
 * scale and replaces any running scale animation with a new AnimatorSet that moves scaleX and
 * scaleY together. The view is held weakly; animateScale reads it through the reference when
 * pressed is 1, so it expects the view to still exist.
 */
package com.welritia.bidwhistoffline;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;

public final class PressScaleAnimator {
    /**
     * Shared by all instances as the default easing for both press and release.
     */
    public static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    public final WeakReference<View> viewRef;
    /**
     * Scale captured at construction; it becomes the target when a press has no positive depth.
     */
    public final float originalScale;
    public final float pressedScale = 0.97f;
    /**
     * Press depth in dp; activate raises it from 2 to 5.
     */
    public float pressDepth = 2f;
    public AccelerateDecelerateInterpolator pressInterpolator = DEFAULT_INTERPOLATOR;
    public AccelerateDecelerateInterpolator releaseInterpolator = DEFAULT_INTERPOLATOR;
    public int state = 0;
    /**
     * Most recent scale animation, kept so the next call can cancel it before starting another.
     */
    public AnimatorSet animatorSet;

    /**
     * The view is read back through the new reference at once, while the strong parameter still
     * keeps it reachable.
     */
    public PressScaleAnimator(View view) {
        viewRef = new WeakReference<>(view);
        //noinspection ConstantConditions
        viewRef.get().setClickable(true);
        originalScale = view.getScaleX();
    }

    public static void animateScale(PressScaleAnimator PressAnimator, View view, int pressed, float scaleX, float depth, long delay, AccelerateDecelerateInterpolator interpolator) {
        final float targetScale;
        // When pressed is 1, the target shrinks the longer measured side by depth on each end;
        // otherwise scaleX is used directly.
        if (pressed == 1) {
            if (depth <= 0)
                targetScale = PressAnimator.originalScale;
            else {
                // Converts depth from dp to pixels, e.g. 2 dp at density 2.0 gives 4 px. For a 200
                // px wide, 100 px tall view the scale is then (200 - 8) / 200 = 0.96; a depth
                // larger than the chosen side yields 1 instead.
                float depthPx =
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, depth,
                                //noinspection ConstantConditions
                                PressAnimator.viewRef.get().getResources().getDisplayMetrics()
                        );
                //noinspection ConstantConditions
                if (PressAnimator.viewRef.get().getMeasuredWidth() > PressAnimator.viewRef.get().getMeasuredHeight())
                    targetScale = depthPx > PressAnimator.viewRef.get().getMeasuredWidth() ? 1f : (PressAnimator.viewRef.get().getMeasuredWidth() - 2 * depthPx) / PressAnimator.viewRef.get().getMeasuredWidth();
                else //noinspection ConstantConditions
                    targetScale = depthPx > PressAnimator.viewRef.get().getMeasuredHeight() ? 1f : (PressAnimator.viewRef.get().getMeasuredHeight() - 2 * depthPx) / PressAnimator.viewRef.get().getMeasuredHeight();
            }
        } else targetScale = scaleX;

        // Cancels both the view's property animator and the previous AnimatorSet, so two scale
        // animations never drive the same properties at once.
        view.animate().cancel();
        if (PressAnimator.animatorSet != null) {
            PressAnimator.animatorSet.cancel();
        }
        // X and Y get the same interpolator and duration so the view scales uniformly; the delay
        // argument is used as the duration.
        ObjectAnimator propertyValuesHolderX = ObjectAnimator.ofFloat(view, "scaleX", targetScale),
                propertyValuesHolderY = ObjectAnimator.ofFloat(view, "scaleY", targetScale);
        propertyValuesHolderX.setInterpolator(interpolator);
        propertyValuesHolderX.setDuration(delay);
        propertyValuesHolderY.setInterpolator(interpolator);
        propertyValuesHolderY.setDuration(delay);
        PressAnimator.animatorSet = new AnimatorSet();
        PressAnimator.animatorSet.play(propertyValuesHolderX).with(propertyValuesHolderY);
        // Listeners are attached only to the X animator, which runs in step with Y.
        propertyValuesHolderX.addListener(new ScaleAnimationListener());
        propertyValuesHolderX.addUpdateListener(new ViewUpdateListener(view, 3));
        PressAnimator.animatorSet.start();
    }

    public static PressScaleAnimator attach(View view) {
        PressScaleAnimator scaleAnimator = new PressScaleAnimator(view);
        if (scaleAnimator.viewRef.get() != null)
            scaleAnimator.viewRef.get().setOnTouchListener(new ScaleTouchListener(scaleAnimator));
        return scaleAnimator;
    }

    /**
     * Returns this so calls can be chained after attach; it does nothing if the view is gone.
     */
    public PressScaleAnimator setClickListener(View.OnClickListener onClickListener) {
        if (viewRef.get() != null)
            //noinspection ConstantConditions
            viewRef.get().setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Sets state to 1 and pressDepth to 5 dp.
     */
    public void activate() {
        state = 1;
        pressDepth = 5f;
    }
}
