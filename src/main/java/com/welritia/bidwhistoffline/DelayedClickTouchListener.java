/*
 * Gives a view press feedback and fires a click after a delay. On press the view shrinks and its
 * bounds are saved. On release it springs back, plays a click sound and, unless the gesture was
 * cancelled, posts a DelayedClickRunnable after 350 ms. The cancel flag, the saved bounds and the
 * last click time are held in the activity, so every listener built for the same activity shares
 * them. The dialog, helper, delay and position fields are only handed on to that runnable.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DelayedClickTouchListener implements View.OnTouchListener {
    public final UsTourActivity activity;
    public final Dialog dialog;
    public final CardViewHolder helper;
    public final long delay;
    public final int position;

    public DelayedClickTouchListener(UsTourActivity activity, Dialog dialog, CardViewHolder helper, long delay, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.helper = helper;
        this.delay = delay;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Rect[] rectArr;
        int i = UsTourActivity.staticState;
        UsTourActivity activity = this.activity;
        activity.getClass();
        // Touches within 500 ms of the last click are ignored.
        if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 500) {
            boolean[] zArr = activity.cancelFlags;
            // Action 0 is ACTION_DOWN: a new press clears the shared cancel flag, so an earlier
            // cancelled gesture does not block this one.
            if (event.getAction() == 0) {
                zArr[0] = false;
                activity.gameState.getClass();
                GameState.animateShrinkOut(view);
                rectArr = activity.touchRects;
                rectArr[0] = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            } else if (event.getAction() == 1) {
                activity.gameState.getClass();
                GameState.animateResetScale(view);
                SoundPoolManager appConfig = activity.soundManager;
                if (appConfig != null) {
                    appConfig.playButtonClick();
                }
                activity.lastClickTime = SystemClock.elapsedRealtime();
                // The sound and the timestamp happen on every release, but only a press that never
                // left its bounds and never got ACTION_CANCEL posts the click.
                if (!zArr[0]) {
                    DelayedClickRunnable runnable = new DelayedClickRunnable(activity, dialog, view, helper, delay, position);
                    activity.gameState.getClass();
                    TaskScheduler.postDelayed(runnable, 350);
                }
            } else if (event.getAction() == 2) {
                if (!zArr[0] && (rectArr = activity.touchRects) != null) {
                    // getX and getY are relative to the view, so adding its left and top puts the
                    // point in the parent coordinates the saved rect uses; with bounds 100..200
                    // and x 120 the point is 220, outside, so the press is cancelled.
                    if (!rectArr[0].contains(view.getLeft() + ((int) event.getX()), view.getTop() + ((int) event.getY()))) {
                        zArr[0] = true;
                        activity.gameState.getClass();
                        GameState.animateResetScale(view);
                    }
                }
            } else if (event.getAction() == 3) {
                zArr[0] = true;
                activity.gameState.getClass();
                GameState.animateResetScale(view);
            }
        }
        // Returning false leaves the event unconsumed.
        return false;
    }
}
