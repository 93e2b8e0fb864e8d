/*
 * Applies each animation frame's value to one ImageView, either as a uniform X and Y scale or as a
 * rotation, as chosen by the mode fixed at construction.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

public final class ImageAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    // 0 = scale, anything else = rotation
    public final int mode;
    public final ImageView imageView;

    public ImageAnimatorUpdater(ImageView imageView, int i) {
        this.mode = i;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.imageView;
        switch (this.mode) {
            case 0:
                int i = UsTourActivity.currentStep;
                // Mode 0 expects a float animator; the same value goes to both axes, so the image
                // keeps its proportions.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
            default:
                int i2 = UsTourActivity.currentStep;
                // Every other mode expects an int animator; a float-valued animator here would
                // fail the Integer cast.
                view.setRotation(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
        }
    }
}
