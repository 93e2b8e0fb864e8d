/*
 * Turns raw touches on WinnerScreen controls into delayed clicks, with press feedback, a 1000 ms
 * debounce and cancel-on-drag-out. ACTION_DOWN stores the view's bounds in owner.rect; a MOVE
 * outside them or a CANCEL sets owner.t_cancel. ACTION_UP plays the click sound, stamps
 * mLastClickTime and, unless the touch was cancelled, posts a ViewActionRunnable after 350 ms.
 * Returning false leaves every event to the view as well.
 */
package com.welritia.spades.team;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welritia.bidwhistoffline.UiHandler;

class WinnerTouchListener implements View.OnTouchListener {
    final WinnerScreen owner;
    public WinnerTouchListener(WinnerScreen owner) {
        this.owner = owner;
    }
    static void dispatchClick(WinnerTouchListener listener, View view) {
        listener.onClick(view);
    }
    private void onClick(View view) {
        owner.onButtonClick(view);
    }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (SystemClock.elapsedRealtime() - owner.mLastClickTime < 1000) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.t_cancel = false;
            owner.isTouch = true;
            owner.myData.pressFeedback(view);
            owner.rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            owner.myData.releaseFeedback(view);
            if (owner.musicManager != null) {
                owner.musicManager.playButtonClick();
            }
            owner.isTouch = false;
            owner.mLastClickTime = SystemClock.elapsedRealtime();
            if (!owner.t_cancel) {
                ViewActionRunnable runnable = new ViewActionRunnable(1, this, view);
                UiHandler.postDelayed(runnable, 350);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // rect is in parent coordinates, so the event position is offset by the view's origin;
            // for example, left 100 plus x 20 is tested as 120.
            if (!owner.t_cancel && owner.rect != null && !owner.rect.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                owner.t_cancel = true;
                owner.myData.releaseFeedback(view);
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            owner.t_cancel = true;
            owner.myData.releaseFeedback(view);
        }
        return false;
    }
}
