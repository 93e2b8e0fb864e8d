/*
 * Interpolator that maps input t to (t - 1)^5 + 1, an ease-out curve that is fast at the start and
 * flattens toward the end.
 */
package com.welritia.bidwhistoffline;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int kind;

    public EaseOutQuintInterpolator(int i) {
        this.kind = i;
    }

    @Override
    public final float getInterpolation(float f) {
        // All three branches compute the same curve, so kind does not change the result; t = 0
        // gives 0, t = 0.5 gives (-0.5)^5 + 1 = 0.96875, and t = 1 gives 1.
        switch (this.kind) {
            case 0:
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
            case 1:
                float f3 = f - 1.0f;
                return (f3 * f3 * f3 * f3 * f3) + 1.0f;
            default:
                float f4 = f - 1.0f;
                return (f4 * f4 * f4 * f4 * f4) + 1.0f;
        }
    }
}
