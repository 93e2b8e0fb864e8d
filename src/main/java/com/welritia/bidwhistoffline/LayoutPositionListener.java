/*
 * Global layout listener that copies one view's on-screen position into an activity array once
 * layout has run. viewType picks the view and target arrays: 0 for card slots, 1 for back cards,
 * and any other value for table cards. index selects the element in both arrays.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewTreeObserver;

public final class LayoutPositionListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final NewPlaying activity;
    public final int index;
    public final int viewType;

    public LayoutPositionListener(NewPlaying activity, int pos, int number) {
        this.viewType = number;
        this.activity = activity;
        this.index = pos;
    }

    @Override
    public final void onGlobalLayout() {
        switch (viewType) {
            case 0: {
                // getLocationOnScreen writes x into element 0 and y into element 1, so each target
                // array needs at least two ints.
                activity.cardSlotImages[index].getLocationOnScreen(activity.bidCardGrid[index]);
                break;
            }
            case 1: {
                activity.backCardViews[index].getLocationOnScreen(activity.trickCardGrid[index]);
                break;
            }
            default: {
                activity.tableCardViews[index].getLocationOnScreen(activity.scoreGrid[index]);
            }
        }
    }
}
