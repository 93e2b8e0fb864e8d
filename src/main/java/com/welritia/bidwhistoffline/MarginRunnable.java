/*
 * Runnable that sets one side margin of a carousel host's content view to one fifth of that view's
 * current width, then reapplies the layout params so the change takes effect. kind 0 sets the left
 * margin, and any other value sets the right margin.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewGroup;

public final class MarginRunnable implements Runnable {
    public final int kind;
    public final ParentHolder parentHolder;

    public MarginRunnable(ParentHolder parentHolder, int i) {
        this.kind = i;
        this.parentHolder = parentHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ParentHolder parentHolder = this.parentHolder;
                // The params are cast to ChildLayoutParams, so the view must carry that type or a
                // ClassCastException is thrown.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ChildLayoutParams) parentHolder.carouselHost.contentView.getLayoutParams();
                CarouselHost carouselHost = parentHolder.carouselHost;
                // Integer division: a width of 1080 px gives a margin of 216; before the first
                // layout the width is 0, so the margin becomes 0.
                marginLayoutParams.leftMargin = carouselHost.contentView.getWidth() / 5;
                // Reassigning the params requests a new layout; changing the fields alone would
                // not.
                carouselHost.contentView.setLayoutParams(marginLayoutParams);
                break;
            default:
                ParentHolder parentHolder2 = this.parentHolder;
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ChildLayoutParams) parentHolder2.carouselHost.contentView.getLayoutParams();
                CarouselHost carouselHost2 = parentHolder2.carouselHost;
                marginLayoutParams2.rightMargin = carouselHost2.contentView.getWidth() / 5;
                carouselHost2.contentView.setLayoutParams(marginLayoutParams2);
                break;
        }
    }
}
