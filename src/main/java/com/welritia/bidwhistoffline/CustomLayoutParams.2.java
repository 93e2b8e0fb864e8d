package com.welritia.bidwhistoffline;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A fresh instance starts with empty insets and insetsDirty set to true, so it is marked as
 * needing its insets computed.
 */
public class CustomLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect insets = new Rect();
    public androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public boolean insetsDirty = true;
    public boolean pendingInvalidate = false;

    public CustomLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomLayoutParams(int i, int i2) {
        super(i, i2);
    }

    /**
     * The source is passed as plain LayoutParams, so only width and height are copied; margins and
     * insets are not.
     */
    public CustomLayoutParams(CustomLayoutParams atomCustomLayoutParams) {
        super((ViewGroup.LayoutParams) atomCustomLayoutParams);
    }

    public CustomLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
