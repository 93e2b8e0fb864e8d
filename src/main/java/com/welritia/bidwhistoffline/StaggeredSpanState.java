package com.welritia.bidwhistoffline;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

/**
 * Mutable layout bookkeeping tied to a StaggeredGridLayoutManager, cleared to unset values on
 * construction and by reset.
 */
public final class StaggeredSpanState {
    public final StaggeredGridLayoutManager layoutManager;
    public int max;
    public int offset;
    public boolean fullSpan;
    public boolean checked;
    public int[] spanOffsets;
    public boolean dirty;

    public StaggeredSpanState(StaggeredGridLayoutManager sgLayoutManager) {
        this.layoutManager = sgLayoutManager;
        reset();
    }

    public final void reset() {
        this.max = -1;
        // Integer.MIN_VALUE is the unset marker for offset, as -1 is for max and each span offset.
        this.offset = Integer.MIN_VALUE;
        this.fullSpan = false;
        this.checked = false;
        this.dirty = false;
        // spanOffsets may still be null here; when present its length is kept and only its values
        // are cleared.
        if (this.spanOffsets != null) {
            Arrays.fill(this.spanOffsets, -1);
        }
    }
}
