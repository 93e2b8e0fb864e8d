/*
 * Turns RecyclerView scroll callbacks from a ViewPager2's inner list into page events: page
 * selected, page scrolled with fraction and pixel offset, and scroll-state changes.
 * onScrollStateChanged and onScrolled drive a small state machine in viewState and flags such as
 * dragged and pendingSettle. updatePositionState refreshes positionState from the first visible
 * child before most decisions. Every dispatch goes through callback, which may be null. resetState
 * returns everything to idle after each gesture or settle ends on an aligned page.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;

public final class PageScrollTracker extends ScrollListener {
    /**
     * May be null. Each dispatch method checks for null before calling it.
     */
    public PageChangeDispatcher callback;
    public boolean dragged;
    public boolean fakeDragging;
    public final LinearLayoutManager layoutManager;
    public int lastDispatchedPage;
    public int lastScrollState;
    /**
     * width holds the first visible adapter position, or -1 when there is none. count holds how
     * many pixels that page has scrolled past the start padding. scale holds count divided by the
     * page size.
     */
    public final SizeInfo positionState;
    public final FlingHelper recyclerView;
    public boolean smoothScrollPending;
    public boolean pendingSettle;
    /**
     * The page chosen when a settle begins, or -1 when no target has been picked.
     */
    public int targetPage;
    public int viewState;
    public final ViewPager2 viewPager;

    /**
     * Takes the inner list from viewPager2.OooOOoo. Its layout manager must be a
     * LinearLayoutManager, otherwise the cast throws. Starting from resetState puts every field
     * into its idle value.
     */
    public PageScrollTracker(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
        FlingHelper pagerRecyclerView = viewPager2.OooOOoo;
        this.recyclerView = pagerRecyclerView;
        this.layoutManager = (LinearLayoutManager) pagerRecyclerView.getLayoutManager();
        this.positionState = new SizeInfo();
        resetState();
    }

    public final void dispatchPageSelected(int i) {
        PageChangeDispatcher lerpMath2 = this.callback;
        if (lerpMath2 != null) {
            lerpMath2.onPageSelected(i);
        }
    }

    public final void dispatchScrollState(int i) {
        // Skips repeats of the state already reported. While viewState is 3 and the last reported
        // state is 0, it reports nothing at all.
        if (!(this.viewState == 3 && this.lastScrollState == 0) && this.lastScrollState != i) {
            this.lastScrollState = i;
            PageChangeDispatcher lerpMath2 = this.callback;
            if (lerpMath2 != null) {
                lerpMath2.onPageScrollStateChanged(i);
            }
        }
    }

    public final void resetState() {
        this.viewState = 0;
        this.lastScrollState = 0;
        SizeInfo sizeInfo = this.positionState;
        sizeInfo.width = -1;
        sizeInfo.scale = 0.0f;
        sizeInfo.count = 0;
        this.lastDispatchedPage = -1;
        this.targetPage = -1;
        this.pendingSettle = false;
        this.dragged = false;
        this.fakeDragging = false;
        this.smoothScrollPending = false;
    }

    /**
     * A true argument marks a fake drag and sets viewState to 4, while false sets it to 1.
     * lastDispatchedPage comes from a pending targetPage, which is then cleared. If there is no
     * target and no page yet, it comes from the first visible position instead.
     */
    public final void startSmoothScroll(boolean z) {
        this.fakeDragging = z;
        this.viewState = z ? 4 : 1;
        int i = this.targetPage;
        if (i != -1) {
            this.lastDispatchedPage = i;
            this.targetPage = -1;
        } else if (this.lastDispatchedPage == -1) {
            this.lastDispatchedPage = this.layoutManager.findFirstVisibleItemPosition();
        }
        dispatchScrollState(1);
    }

    /**
     * Measures the first visible child, including decorations and margins, to find its pixel
     * offset and fraction. For example, a horizontal left-to-right page 1080 wide, at left -270
     * with no padding, margins or decorations, gives start -270, count 270 and scale 0.25. A
     * right-to-left layout flips the sign of start.
     */
    public final void updatePositionState() {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        SizeInfo sizeInfo = this.positionState;
        sizeInfo.width = findFirstVisibleItemPosition;
        float f = 0.0f;
        // With no visible child or no view for it, position, fraction and offset are all cleared,
        // and the method returns without throwing.
        if (findFirstVisibleItemPosition == -1) {
            sizeInfo.width = -1;
            sizeInfo.scale = 0.0f;
            sizeInfo.count = 0;
            return;
        }
        View findViewByPosition = linearLayoutManager.findViewByPosition(findFirstVisibleItemPosition);
        if (findViewByPosition == null) {
            sizeInfo.width = -1;
            sizeInfo.scale = 0.0f;
            sizeInfo.count = 0;
            return;
        }
        int leftDecorationWidth = linearLayoutManager.getLeftDecorationWidth(findViewByPosition);
        int rightDecorationWidth = linearLayoutManager.getRightDecorationWidth(findViewByPosition);
        int topDecorationHeight = linearLayoutManager.getTopDecorationHeight(findViewByPosition);
        int bottomDecorationHeight = linearLayoutManager.getBottomDecorationHeight(findViewByPosition);
        ViewGroup.LayoutParams layoutParams = findViewByPosition.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            leftDecorationWidth += marginLayoutParams.leftMargin;
            rightDecorationWidth += marginLayoutParams.rightMargin;
            topDecorationHeight += marginLayoutParams.topMargin;
            bottomDecorationHeight += marginLayoutParams.bottomMargin;
        }
        int height = findViewByPosition.getHeight() + topDecorationHeight + bottomDecorationHeight;
        int width = findViewByPosition.getWidth() + leftDecorationWidth + rightDecorationWidth;
        int pageSize;
        int start;
        if (linearLayoutManager.getOrientation() == 0) {
            start = (findViewByPosition.getLeft() - leftDecorationWidth) - this.recyclerView.getPaddingLeft();
            if (this.viewPager.OooOOOo.getLayoutDirection() == 1) {
                start = -start;
            }
            pageSize = width;
        } else {
            start = (findViewByPosition.getTop() - topDecorationHeight) - this.recyclerView.getPaddingTop();
            pageSize = height;
        }
        int offset = -start;
        sizeInfo.count = offset;
        // A negative offset always ends in an exception. The LayoutTransition scan runs when the
        // children leave gaps, fail to cover the start or reach at least one page length, or when
        // there are at most one child. If a child has a LayoutTransition, that specific error is
        // thrown. Otherwise, or if the children tile correctly and there are several of them, the
        // generic offset error is thrown.
        if (offset < 0) {
            int childCount = linearLayoutManager.getChildCount();
            // Pages that do not tile the viewport may come from a LayoutTransition; look for one before failing.
            transitionCheck:
            {
                contiguityCheck:
                {
                    if (childCount != 0) {
                        boolean horizontal = linearLayoutManager.getOrientation() == 0;
                        // Each row holds a child's margin-inclusive start and end on the scrolling
                        // axis.
                        int[][] bounds = new int[childCount][2];
                        for (int index = 0; index < childCount; index++) {
                            View child = linearLayoutManager.getChildAt(index);
                            if (child == null) {
                                throw new IllegalStateException("null view contained in the view hierarchy");
                            }
                            ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();
                            ViewGroup.MarginLayoutParams margins;
                            if (childLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                                margins = (ViewGroup.MarginLayoutParams) childLayoutParams;
                            } else {
                                margins = LayoutTransitionChecker.DEFAULT_MARGINS;
                            }
                            if (horizontal) {
                                bounds[index][0] = child.getLeft() - margins.leftMargin;
                                bounds[index][1] = child.getRight() + margins.rightMargin;
                            } else {
                                bounds[index][0] = child.getTop() - margins.topMargin;
                                bounds[index][1] = child.getBottom() + margins.bottomMargin;
                            }
                        }
                        // After sorting, each end must equal the next start. For example, [0,1080]
                        // followed by [1080,2160] passes, while [0,1080] followed by [1100,2180]
                        // does not.
                        Arrays.sort(bounds, new BoundsComparator(0));
                        for (int index = 1; index < childCount; index++) {
                            if (bounds[index - 1][1] != bounds[index][0]) {
                                break contiguityCheck;
                            }
                        }
                        int firstEnd = bounds[0][1];
                        int firstStart = bounds[0][0];
                        // The first child must begin at or before 0, and the last end must reach
                        // at least one first-child length.
                        if (firstStart > 0 || bounds[childCount - 1][1] < firstEnd - firstStart) {
                            break contiguityCheck;
                        }
                    }
                    if (linearLayoutManager.getChildCount() > 1) {
                        break transitionCheck;
                    }
                }
                int count = linearLayoutManager.getChildCount();
                for (int index = 0; index < count; index++) {
                    if (LayoutTransitionChecker.hasLayoutTransition(linearLayoutManager.getChildAt(index))) {
                        throw new IllegalStateException("Page(s) contain a ViewGroup with a LayoutTransition (or animateLayoutChanges=\"true\"), which interferes with the scrolling animation. Make sure to call getLayoutTransition().setAnimateParentHierarchy(false) on all ViewGroups with a LayoutTransition before an animation is started.");
                    }
                }
            }
            throw new IllegalStateException(StringPool.concatStringInt(sizeInfo.count, "Page can only be offset by a positive amount, not by "));
        }
        // A zero page size leaves scale at 0 instead of dividing by zero.
        if (pageSize != 0) {
            f = (float) offset / pageSize;
        }
        sizeInfo.scale = f;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView2, int i) {
        // The only case that falls through to startSmoothScroll is a new state of 1 arriving when
        // the tracker is not already in viewState 1 with lastScrollState 1. Every other
        // combination is handled below.
        if ((this.viewState == 1 && this.lastScrollState == 1) || i != 1) {
            int i2 = 0;
            boolean z = this.viewState == 1 || this.viewState == 4;
            // When a real or fake drag is released into settling, state 2 is reported only if
            // onScrolled has already run. pendingSettle makes the next onScrolled pick the target
            // page.
            if (z && i == 2) {
                if (this.dragged) {
                    dispatchScrollState(2);
                    this.pendingSettle = true;
                    return;
                }
                return;
            }
            boolean z2 = this.viewState == 1 || this.viewState == 4;
            SizeInfo sizeInfo = this.positionState;
            // A drag that scrolled finishes only once it is aligned, meaning count is 0. At that
            // point it selects the page if it changed. A drag that never scrolled reports a
            // zero-offset scroll for the current page, and then goes idle.
            if (z2 && i == 0) {
                updatePositionState();
                if (this.dragged) {
                    if (sizeInfo.count == 0) {
                        int i3 = this.lastDispatchedPage;
                        int i4 = sizeInfo.width;
                        if (i3 != i4) {
                            dispatchPageSelected(i4);
                        }
                        dispatchScrollState(0);
                        resetState();
                    }
                } else {
                    if (sizeInfo.width != -1) {
                        PageChangeDispatcher lerpMath2 = this.callback;
                        if (lerpMath2 != null) {
                            lerpMath2.onPageScrolled(sizeInfo.width, 0.0f, 0);
                        }
                    }
                    dispatchScrollState(0);
                    resetState();
                }
            }
            // A settle in viewState 2 waits for alignment. It selects the visible page, or 0 when
            // none is visible, if that differs from targetPage.
            if (this.viewState == 2 && i == 0 && this.smoothScrollPending) {
                updatePositionState();
                if (sizeInfo.count == 0) {
                    int i5 = this.targetPage;
                    int i6 = sizeInfo.width;
                    if (i5 != i6) {
                        if (i6 != -1) {
                            i2 = i6;
                        }
                        dispatchPageSelected(i2);
                    }
                    dispatchScrollState(0);
                    resetState();
                    return;
                }
                return;
            }
            return;
        }
        startSmoothScroll(false);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView2, int i, int i2) {
        int i3;
        boolean z;
        // Any scroll marks the gesture as having moved. That flag decides how the idle and
        // settling transitions behave.
        this.dragged = true;
        updatePositionState();
        if (this.pendingSettle) {
            this.pendingSettle = false;
            // Scrolling counts as forward when dy is positive. When dy is 0, it counts as forward
            // when the sign of dx matches the layout direction. For example, in left-to-right,
            // dx=+40 with dy=0 gives z true, because i<0 is false and the layout is not
            // right-to-left.
            if (i2 <= 0 && (i2 != 0 || (i < 0) != (this.viewPager.OooOOOo.getLayoutDirection() == 1))) {
                z = false;
            } else {
                z = true;
            }
            SizeInfo sizeInfo = this.positionState;
            // For example, with first visible page 2 and count 300 while moving forward, the
            // target becomes 3. If the page is aligned with count 0, the target stays 2.
            if (z && sizeInfo.count != 0) {
                i3 = sizeInfo.width + 1;
            } else {
                i3 = sizeInfo.width;
            }
            this.targetPage = i3;
            if (this.lastDispatchedPage != i3) {
                dispatchPageSelected(i3);
            }
        } else if (this.viewState == 0) {
            int i4 = this.positionState.width;
            if (i4 == -1) {
                i4 = 0;
            }
            dispatchPageSelected(i4);
        }
        SizeInfo sizeInfo2 = this.positionState;
        int i5 = sizeInfo2.width;
        if (i5 == -1) {
            i5 = 0;
        }
        int i6 = sizeInfo2.count;
        float f = sizeInfo2.scale;
        // Runs on every onScrolled call, reporting page, fraction and pixel offset. Here too, -1
        // is mapped to 0.
        PageChangeDispatcher lerpMath2 = this.callback;
        if (lerpMath2 != null) {
            lerpMath2.onPageScrolled(i5, f, i6);
        }
        int i7 = sizeInfo2.width;
        int i8 = this.targetPage;
        // Settles to idle once the list is aligned on the target, or aligned with no target,
        // provided the last reported state is not a drag.
        if ((i7 == i8 || i8 == -1) && sizeInfo2.count == 0 && this.lastScrollState != 1) {
            dispatchScrollState(0);
            resetState();
        }
    }
}
