package com.welritia.bidwhistoffline;

import android.view.View;

/**
 * The layout a bounds check walks: its children, where the usable area starts and ends, and where each
 * child starts and ends along the checked axis (DispatchingCallback answers for the horizontal axis,
 * DispatchHolder for the vertical one, both over a LayoutManager).
 */
public interface PositionProvider {
    View getChildView(int index);

    int getPaddingStart();

    int getContentWidth();

    int getViewLeft(View child);

    int getViewEnd(View child);
}
