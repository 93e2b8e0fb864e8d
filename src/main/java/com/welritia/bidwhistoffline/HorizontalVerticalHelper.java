/*
 * Maps axis-neutral layout queries onto a RecyclerView LayoutManager, so that layout code can work
 * with start, end and size without caring about direction. An orientation of 0 selects the
 * horizontal axis, meaning width, left and right. Any other value selects the vertical axis,
 * meaning height, top and bottom. Each method switches on that one final field, so a helper never
 * changes axis after it is built.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.view.View;

public final class HorizontalVerticalHelper extends OrientationHelperBase {
    /**
     * Only 0 is treated as horizontal. For example, 1 and 7 both give vertical behaviour.
     */
    public final int orientation;

    public HorizontalVerticalHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int i) {
        super(layoutManager);
        this.orientation = i;
    }

    /**
     * Returns the measure-spec mode of the main axis, so that callers can tell whether its size is
     * exact, bounded or open.
     */
    @Override
    public final int getMode() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidthMode();
            default:
                return this.layoutManager.getHeightMode();
        }
    }

    /**
     * The child's decorated right or bottom edge, extended outward by the trailing margin. Child
     * params must be CustomLayoutParams, otherwise the cast throws.
     */
    @Override
    public final int getDecoratedEnd(View view) {
        switch (this.orientation) {
            case 0:
                CustomLayoutParams layoutParams = (CustomLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedRight(view) + layoutParams.rightMargin;
            default:
                CustomLayoutParams layoutParams2 = (CustomLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedBottom(view) + layoutParams2.bottomMargin;
        }
    }

    /**
     * Total space a child takes along the axis, margins included. For example, a decorated width
     * of 300 with margins of 8 and 12 gives 320.
     */
    @Override
    public final int getDecoratedMeasurement(View view) {
        switch (this.orientation) {
            case 0:
                CustomLayoutParams layoutParams = (CustomLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
            default:
                CustomLayoutParams layoutParams2 = (CustomLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedMeasuredHeight(view) + layoutParams2.topMargin + layoutParams2.bottomMargin;
        }
    }

    /**
     * Same calculation as getDecoratedMeasurement, but on the cross axis. A horizontal helper
     * therefore returns height plus top and bottom margins.
     */
    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        switch (this.orientation) {
            case 0:
                CustomLayoutParams layoutParams = (CustomLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedMeasuredHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin;
            default:
                CustomLayoutParams layoutParams2 = (CustomLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedMeasuredWidth(view) + layoutParams2.leftMargin + layoutParams2.rightMargin;
        }
    }

    /**
     * The raw width or height of the manager, with padding included.
     */
    @Override
    public final int getContainerSize() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidth();
            default:
                return this.layoutManager.getHeight();
        }
    }

    /**
     * The child's decorated left or top edge, moved outward by the leading margin. Together with
     * getDecoratedEnd, this spans the same length as getDecoratedMeasurement.
     */
    @Override
    public final int getDecoratedStart(View view) {
        switch (this.orientation) {
            case 0:
                CustomLayoutParams layoutParams = (CustomLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedLeft(view) - layoutParams.leftMargin;
            default:
                CustomLayoutParams layoutParams2 = (CustomLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedTop(view) - layoutParams2.topMargin;
        }
    }

    /**
     * The last usable coordinate before the trailing padding. For example, a width of 1080 with
     * right padding 16 gives 1064.
     */
    @Override
    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager manager = this.layoutManager;
                return manager.getWidth() - manager.getPaddingRight();
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager manager2 = this.layoutManager;
                return manager2.getHeight() - manager2.getPaddingBottom();
        }
    }

    @Override
    public final int getEndPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getPaddingBottom();
        }
    }

    /**
     * The measure-spec mode of the cross axis, which is the opposite of getMode.
     */
    @Override
    public final int getModeInOther() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getHeightMode();
            default:
                return this.layoutManager.getWidthMode();
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    /**
     * The space between both paddings. For example, a width of 1080 with paddings of 16 and 16
     * gives 1048.
     */
    @Override
    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager manager = this.layoutManager;
                return (manager.getWidth() - manager.getPaddingLeft()) - manager.getPaddingRight();
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager manager2 = this.layoutManager;
                return (manager2.getHeight() - manager2.getPaddingTop()) - manager2.getPaddingBottom();
        }
    }

    /**
     * Passing true includes decoration insets in the bounding box. The box is written into the
     * inherited tempRect, which is reused on every call, so each result must be read before the
     * next transformed query.
     */
    @Override
    public final int getTransformedEnd(View view) {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager manager = this.layoutManager;
                Rect rect = this.tempRect;
                manager.getTransformedBoundingBox(view, true, rect);
                return rect.right;
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager manager2 = this.layoutManager;
                Rect rect2 = this.tempRect;
                manager2.getTransformedBoundingBox(view, true, rect2);
                return rect2.bottom;
        }
    }

    @Override
    public final int getTransformedStart(View view) {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager manager = this.layoutManager;
                Rect rect = this.tempRect;
                manager.getTransformedBoundingBox(view, true, rect);
                return rect.left;
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager manager2 = this.layoutManager;
                Rect rect2 = this.tempRect;
                manager2.getTransformedBoundingBox(view, true, rect2);
                return rect2.top;
        }
    }

    /**
     * Shifts every attached child by i pixels along the main axis only.
     */
    @Override
    public final void offsetChildren(int i) {
        switch (this.orientation) {
            case 0:
                this.layoutManager.offsetChildrenHorizontal(i);
                return;
            default:
                this.layoutManager.offsetChildrenVertical(i);
                return;
        }
    }
}
