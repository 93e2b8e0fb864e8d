package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls a list while a drag holds near its edge (TaskRunnable4 kind 1 runs each frame): the
 * touched view, the list, the speed ramp, and the one-shot reset and cancel flags.
 */
public final class ListAutoScroller {
    public final View target;
    public final ListView listView;
    public final EdgeScroller scroller = new EdgeScroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(ListView listView) {
        this.target = listView;
        this.listView = listView;
    }

    /** Whether the list can still scroll the way the scroller moves. */
    public boolean shouldAnimate() {
        int direction = Integer.signum(scroller.velocityY);
        return direction != 0 && listView.canScrollList(direction);
    }
}
