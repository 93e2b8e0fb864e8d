/*
 * Bundles a ViewPager2 with its scroll tracker and fling helper, plus per-drag fields: velocity
 * tracker, starting offset and time, pointer id and touch slop. The velocity tracker stays null
 * until it is assigned.
 */
package com.welritia.bidwhistoffline;

import android.view.VelocityTracker;

import androidx.viewpager2.widget.ViewPager2;

/**
 * State of a drag on the pager.
 */
public final class PagerDragState {
    public final ViewPager2 viewPager;

    public final PageScrollTracker scroller;

    public final FlingHelper flingHelper;

    public VelocityTracker velocityTracker = null;

    public float initialOffset;

    public long dragStartTime;

    public int pointerId;

    public int touchSlop;

    public PagerDragState(ViewPager2 viewPager,
                   PageScrollTracker scroller,
                   FlingHelper flingHelper) {
        this.viewPager = viewPager;
        this.scroller = scroller;
        this.flingHelper = flingHelper;
    }
}
