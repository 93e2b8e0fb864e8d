/*
 * Extends margin layout params with per-child state: an inset rect, a view holder, and flags for
 * dirty insets and a pending invalidate.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect insets = new Rect();
    public androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    /**
     * New params start with insets marked dirty and no invalidate pending.
     */
    public boolean insetsDirty = true;
    public boolean pendingInvalidate = false;

    public RecyclerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RecyclerLayoutParams(int i, int i2) {
        super(i, i2);
    }

    /**
     * The cast selects the plain LayoutParams constructor, so only width and height are copied;
     * margins, insets, holder and both flags start fresh.
     */
    public RecyclerLayoutParams(RecyclerLayoutParams atomCustomLayoutParams) {
        super((ViewGroup.LayoutParams) atomCustomLayoutParams);
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
