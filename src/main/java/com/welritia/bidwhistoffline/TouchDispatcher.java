/*
 * Shared touch listener whose mode picks the behaviour: modes 0 and 2 consume every touch, and
 * modes 1, 3 and 4 return what a static helper reports. Any other mode requests focus and lets the
 * event pass on.
 */
package com.welritia.bidwhistoffline;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int mode;

    public TouchDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0: {
                int selection = QuestAdapter.NO_SELECTION;
                // For the quest progress bar, returning true stops it from reacting to drags or
                // taps.
                return true;
            }
            case 1: {
                boolean result = SearchView.OooO(view, event);
                return result;
            }
            case 2: {
                int selection = StateViewHolder.NO_SELECTION;
                return true;
            }
            case 3: {
                boolean result = com.applovin.impl.adview.b.OooO0O0(view, event);
                return result;
            }
            case 4: {
                boolean result = com.applovin.impl.v9.OooO0O0(view, event);
                return result;
            }
            default: {
                // Returning false leaves the view's normal touch handling in place.
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                return false;
            }
        }
    }

}
