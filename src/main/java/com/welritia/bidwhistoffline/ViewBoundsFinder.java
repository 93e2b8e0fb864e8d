/*
 * Tests child views' positions against the parent's bounds under flag rules. Both methods read the
 * parent and child edges from helper, write all four into the shared state, set its flags and let
 * boundsMatch decide the result.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

public final class ViewBoundsFinder {
    public final PositionProvider helper;
    /**
     * One BoundsState is reused and overwritten by every call, so calls on one instance must not
     * overlap across threads.
     */
    public final BoundsState state;

    public ViewBoundsFinder(PositionProvider pvh) {
        this.helper = pvh;
        BoundsState boundsState = new BoundsState();
        boundsState.flags = 0;
        this.state = boundsState;
    }

    /**
     * Walks the children from start towards stop; returns the first child matching fullRule,
     * otherwise the last child matching partialRule, or null.
     */
    public final View findFirstMatchingView(int start, int stop, int fullRule, int partialRule) {
        int next = 1;
        int boundStart = this.helper.getParentStart();
        int boundEnd = this.helper.getParentEnd();
        // The direction follows the order of start and stop, and stop is exclusive. With start 5
        // and stop 0 the walk visits 5, 4, 3, 2, 1. When start equals stop nothing is visited and
        // null is returned.
        if (stop <= start) {
            next = -1;
        }
        View partialMatch = null;
        for (int i = start; i != stop; i += next) {
            View child = this.helper.getChildAt(i);
            int childStart = this.helper.getChildStart(child);
            int childEnd = this.helper.getChildEnd(child);
            this.state.boundStart = boundStart;
            this.state.boundEnd = boundEnd;
            this.state.childStart = childStart;
            this.state.childEnd = childEnd;
            // A rule of 0 skips that test entirely, so passing 0 for both rules always returns
            // null.
            if (fullRule != 0) {
                this.state.flags = fullRule;
                if (this.state.boundsMatch()) {
                    return child;
                }
            }
            if (partialRule != 0) {
                this.state.flags = partialRule;
                if (this.state.boundsMatch()) {
                    partialMatch = child;
                }
            }
        }
        return partialMatch;
    }

    public final boolean isViewWithinBounds(View child) {
        int start = this.helper.getParentStart();
        int end = this.helper.getParentEnd();
        int childStart = this.helper.getChildStart(child);
        int childEnd = this.helper.getChildEnd(child);
        this.state.boundStart = start;
        this.state.boundEnd = end;
        this.state.childStart = childStart;
        this.state.childEnd = childEnd;
        // isViewWithinBounds always tests with this one fixed set of flags, unlike the
        // caller-supplied rules above.
        this.state.flags = 24579;
        return this.state.boundsMatch();
    }
}
