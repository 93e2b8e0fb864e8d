/*
 * Static helpers that return a ViewConfiguration's scaled vertical and horizontal scroll factors,
 * the distances moved per unit of scroll event.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewConfiguration;

public abstract class ScrollFactors {
    public static float getVerticalScrollFactor(ViewConfiguration viewConfig) {
        return viewConfig.getScaledVerticalScrollFactor();
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfig) {
        return viewConfig.getScaledHorizontalScrollFactor();
    }
}
