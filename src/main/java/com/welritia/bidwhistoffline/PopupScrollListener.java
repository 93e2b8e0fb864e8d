/*
 * Links list scrolling to a popup's pending resize. When a touch scroll begins, any queued resize
 * is cancelled and run at once, unless the popup's input method mode is 2 or the popup has no
 * content view. onScroll does nothing.
 */
package com.welritia.bidwhistoffline;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final PopupLongPressHandler popup;

    public PopupScrollListener(PopupLongPressHandler popup) {
        this.popup = popup;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // On touch scroll, run the pending popup resize right away
        if (scrollState == 1) {
            PopupLongPressHandler listPopup = this.popup;
            // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED. In that mode, or with no content
            // view, the queued resize is left to run on its own schedule.
            int inputMethodMode = listPopup.popupWindow.getInputMethodMode();
            PopupWindow popupWindow = listPopup.popupWindow;
            if (inputMethodMode != 2 && popupWindow.getContentView() != null) {
                // Removing the queued copy first keeps the resize from running twice: once now and
                // again when the handler fires.
                listPopup.handler.removeCallbacks(listPopup.resizePopupRunnable);
                ResizePopupRunnable resizeRunnable = listPopup.resizePopupRunnable;
                resizeRunnable.run();
            }
        }
    }
}
