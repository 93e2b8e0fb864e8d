/*
 * Margin layout params that also carry gravity and viewType fields.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends ViewGroup.MarginLayoutParams {

    public int viewType;

    public int gravity = 0;

    /**
     * Copies gravity along with the margins, but viewType stays 0. The other constructors leave
     * gravity at 0.
     */
    public CustomLayoutParams(CustomLayoutParams custom_layout_params) {
        super(custom_layout_params);
        this.gravity = custom_layout_params.gravity;
    }

    public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CustomLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public CustomLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
