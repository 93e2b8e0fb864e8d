package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fast-scroll thumbs of a RecyclerView: which bars are needed, where their thumbs sit
 * (RecyclerScrollListener kind 2), their fade (AnimationUpdateHandler kind 0,
 * AnimationEndListener2) and the shown state (0 hidden, 1 visible, 2 dragging).
 */
public final class ScrollTracker {
    public RecyclerView recyclerView;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public int scrollbarMinimumRange;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    /** The thumb and track drawables that fade together. */
    public Drawable firstView;
    public Drawable secondView;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int state;

    /** Moves to the given state and redraws the bars. */
    public void setState(int state) {
        this.state = state;
        this.recyclerView.invalidate();
    }
}
