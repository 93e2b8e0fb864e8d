/*
 * Holds the ordered views of one span of a StaggeredGridLayoutManager and lazily caches the span's
 * start and end coordinates, with Integer.MIN_VALUE meaning not yet computed. Coordinates come
 * from the manager's OooO0OO, and its OooO0oo flag reverses scan direction. reset clears both the
 * views and the caches.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Objects;

public final class StaggeredSpan {
    public final ArrayList views;
    public final StaggeredGridLayoutManager layoutManager;
    public int startLine = Integer.MIN_VALUE;
    public int endLine = Integer.MIN_VALUE;
    public int lastSpanIndex = 0;
    public final int spanIndex;

    public StaggeredSpan(StaggeredGridLayoutManager staggeredGridLayoutManager, int i) {
        layoutManager = staggeredGridLayoutManager;
        views = new ArrayList<>();
        spanIndex = i;
    }

    /**
     * Measures with OooO0O0 the view returned by BindingInflater.getItem(1, views); requireNonNull
     * throws if that view has no layout params.
     */
    public final void updateEndCoordinate() {
        View view = (View) BindingInflater.getItem(1, views);
        SpanLayoutParams layoutParams = (SpanLayoutParams) view.getLayoutParams();
        endLine = layoutManager.OooO0OO.OooO0O0(view);
        Objects.requireNonNull(layoutParams);
    }

    public final void reset() {
        views.clear();
        startLine = Integer.MIN_VALUE;
        endLine = Integer.MIN_VALUE;
        lastSpanIndex = 0;
    }

    public final int findFirstVisiblePosition() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = layoutManager;
        // With OooO0oo set the scan runs from the last view down, otherwise from index 0 up;
        // findLastVisiblePosition uses the opposite order.
        return staggeredGridLayoutManager.OooO0oo ? findVisibleIndex(views.size() - 1, -1) : findVisibleIndex(0, views.size());
    }

    public final int findLastVisiblePosition() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = layoutManager;
        return staggeredGridLayoutManager.OooO0oo ? findVisibleIndex(0, views.size()) : findVisibleIndex(views.size() - 1, -1);
    }

    /**
     * With no cache and no views it returns defValue without caching it; otherwise it measures the
     * first view and caches the result.
     */
    public final int getStart(int defValue) {
        int i = startLine;
        if (i != Integer.MIN_VALUE) {
            return i;
        }
        if (views.size() == 0) {
            return defValue;
        }
        View view = (View) views.get(0);
        SpanLayoutParams layoutParams = (SpanLayoutParams) view.getLayoutParams();
        startLine = layoutManager.OooO0OO.OooO0o0(view);
        Objects.requireNonNull(layoutParams);
        return startLine;
    }

    public final int getEnd(int defValue) {
        int end = endLine;
        if (end != Integer.MIN_VALUE) {
            return end;
        }
        if (views.size() == 0) {
            return defValue;
        }
        updateEndCoordinate();
        return endLine;
    }

    // Position of the first view in the range that overlaps the padded area without fitting inside it
    public final int findVisibleIndex(int i, int i2) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = layoutManager;
        int startAfterPadding = staggeredGridLayoutManager.OooO0OO.OooOO0O();
        int endAfterPadding = staggeredGridLayoutManager.OooO0OO.OooO0oO();
        // Steps by +1 or -1, so i2 is an exclusive bound in either direction, and returns -1 when
        // no view matches. For example, with bounds 0 and 100 a view at 90..120 is picked, while
        // views at 10..50 and 150..200 are skipped.
        int i3 = i2 > i ? 1 : -1;
        int i4 = -1;
        while (i != i2) {
            View view = (View) views.get(i);
            int childStart = staggeredGridLayoutManager.OooO0OO.OooO0o0(view);
            int childEnd = staggeredGridLayoutManager.OooO0OO.OooO0O0(view);
            boolean z2 = childStart <= endAfterPadding;
            boolean z3 = childEnd >= startAfterPadding;
            if (z2 && z3 && (childStart < startAfterPadding || childEnd > endAfterPadding)) {
                i4 = staggeredGridLayoutManager.getPosition(view);
                break;
            }
            i += i3;
        }
        return i4;
    }

    /**
     * Scans from the last view down when i2 != -1, otherwise from the first view up. It stops at
     * the first view that is unfocusable or whose position fails the side-of-i test chosen by i2
     * and OooO0oo, returning the last view passed, or null. Example: OooO0oo false, i2 == -1, i =
     * 6 and focusable views at 3, 4, 5, 6 give the view at 5.
     */
    public final View findFocusableView(int i, int i2) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = layoutManager;
        View view = null;
        if (i2 != -1) {
            for (int size = views.size() - 1; size >= 0; size--) {
                View view2 = (View) views.get(size);
                if ((staggeredGridLayoutManager.OooO0oo && staggeredGridLayoutManager.getPosition(view2) >= i) || (!staggeredGridLayoutManager.OooO0oo && staggeredGridLayoutManager.getPosition(view2) <= i) || !view2.hasFocusable()) {
                    break;
                }
                view = view2;
            }
            return view;
        }
        int size2 = views.size();
        int i3 = 0;
        while (i3 < size2) {
            View view3 = (View) views.get(i3);
            if ((staggeredGridLayoutManager.OooO0oo && staggeredGridLayoutManager.getPosition(view3) <= i) || (!staggeredGridLayoutManager.OooO0oo && staggeredGridLayoutManager.getPosition(view3) >= i) || !view3.hasFocusable()) {
                break;
            }
            i3++;
            view = view3;
        }
        return view;
    }
}
