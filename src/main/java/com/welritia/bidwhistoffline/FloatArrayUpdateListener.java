/*
 * Copies the value of each animation frame into one slot of a FloatArrayDrawable's values and then
 * invalidates the drawable so it redraws.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;

public final class FloatArrayUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatArrayDrawable drawable;
    public final int index;

    public FloatArrayUpdateListener(FloatArrayDrawable drawable,int index) {
        super();
        this.drawable = drawable;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        FloatArrayDrawable drawable=this.drawable;
        // The animator must produce Float values for this cast to unbox, and index must lie within
        // the values array.
        drawable.values[index] = (float)animation.getAnimatedValue();
        drawable.invalidateSelf();
    }
}
