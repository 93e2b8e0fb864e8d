/*
 * Debounces taps on a button and delays their click handling. On press it shows press feedback and
 * records the button's bounds in the activity's boundsHolder. On a move outside those bounds, or
 * on cancel, it sets the activity's resultHolder flag to mark the gesture cancelled. On release it
 * plays a click sound and stamps the activity's isLoading time, and unless the gesture was
 * cancelled it schedules a DelayedClick 350 ms later with the stored arguments. Every path returns
 * false, so the view's own touch handling still runs.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class ButtonTouchListener
implements View.OnTouchListener
{
    /**
     * These values are captured once and passed unchanged to each DelayedClick this listener
     * schedules.
     */
    public final VipStoreActivity activity;
    public final CardViewHolder5 config;
    public final long itemId;
    public final int mode;
    public final String label;
    public final BadgeListener clickHandler;
    public final long duration;
    public final String text;
    public final int index;

    public ButtonTouchListener(VipStoreActivity activity, CardViewHolder5 config, long itemId, int mode, String label, BadgeListener clickHandler, long duration, String text, int index) {
        this.activity = activity;
        this.config = config;
        this.itemId = itemId;
        this.mode = mode;
        this.label = label;
        this.clickHandler = clickHandler;
        this.duration = duration;
        this.text = text;
        this.index = index;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        VipStoreActivity vipStoreActivity = this.activity;
        int storeMode = VipStoreActivity.DEFAULT_INDEX;
        vipStoreActivity.getClass();
        // Touches within 500 ms of the last handled click are ignored.
        if (SystemClock.elapsedRealtime() - vipStoreActivity.isLoading < 500L) {
            return false;
        }
        // Action 0 is ACTION_DOWN; clearing the flag starts each gesture as not cancelled.
        if (motionEvent.getAction() == 0) {
            vipStoreActivity.resultHolder[0] = false;
            vipStoreActivity.gameState.getClass();
            GameState2.pressFeedback(view);
            int left = view.getLeft();
            int top = view.getTop();
            int right = view.getRight();
            int bottom = view.getBottom();
            // The bounds are in parent coordinates, the same space as the touch point computed for
            // move events.
            vipStoreActivity.boundsHolder[0] = new Rect(left, top, right, bottom);
            return false;
        }
        // Action 1 is ACTION_UP.
        if (motionEvent.getAction() == 1) {
            vipStoreActivity.gameState.getClass();
            GameState2.releaseFeedback(view);
            SoundPoolManager soundPoolManager = vipStoreActivity.appConfig;
            if (soundPoolManager != null) {
                soundPoolManager.playButtonClick();
            }
            // The time is stamped on every release, cancelled or not, so the 500 ms ignore window
            // always starts from the last release.
            vipStoreActivity.isLoading = SystemClock.elapsedRealtime();
            if (!vipStoreActivity.resultHolder[0]) {
                DelayedClick delayedClick = new DelayedClick(vipStoreActivity, view, this.config, this.itemId, this.mode, this.label, this.clickHandler, this.duration, this.text, this.index);
                vipStoreActivity.gameState.getClass();
                UiHandler.schedule(delayedClick, 350L);
                return false;
            }
        } else if (motionEvent.getAction() == 2) {
            if (vipStoreActivity.resultHolder[0]) return false;
            if (vipStoreActivity.boundsHolder == null) return false;
            Rect rect = vipStoreActivity.boundsHolder[0];
            // getX and getY are relative to the view, so adding its left and top gives parent
            // coordinates; a view at left 100 touched at x 30 gives 130, checked against the
            // stored bounds.
            int touchX = view.getLeft() + (int)motionEvent.getX();
            int touchY = view.getTop() + (int)motionEvent.getY();
            if (rect.contains(touchX, touchY)) {
                return false;
            }
            // The finger left the button: cancel the pending click.
            vipStoreActivity.resultHolder[0] = true;
            vipStoreActivity.gameState.getClass();
            GameState2.releaseFeedback(view);
            return false;
        }
        // Action 3 is ACTION_CANCEL; any other action falls through and is ignored.
        if (motionEvent.getAction() != 3) return false;
        vipStoreActivity.resultHolder[0] = true;
        vipStoreActivity.gameState.getClass();
        GameState2.releaseFeedback(view);
        return false;
    }
}
