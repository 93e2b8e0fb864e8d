package com.welritia.bidwhistoffline;

import android.view.View;

/** The layout a bounds check walks: its children and the edges they must lie within (DispatchHolder over a LayoutManager). */
public interface PositionProvider {
    View getChildViewAt(int index);

    int getBottomOffset(View child);

    int getTopOffset(View child);

    int getTopPadding();

    int getVisibleHeight();
}
