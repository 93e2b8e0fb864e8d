/*
 * Layout params that add pinned, gravity, weight, needsMeasure, childIndex and position fields to
 * the base width and height; both constructors leave the added fields at their defaults.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.LayoutParams {
    public boolean pinned;
    public int gravity;
    public float weight;
    public boolean needsMeasure;
    public int childIndex;
    public int position;

    public WeightedLayoutParams(int i, int i2) {
        super(i, i2);
    }

    /**
     * Reads width and height from XML attributes rather than taking them directly.
     */
    public WeightedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
