/*
 * Touch handler for a press-and-release button. Pressing marks the view and records its bounds,
 * and moving outside those bounds cancels the gesture. Lifting without a cancel plays a click and
 * schedules DispatchRunnable5 to run 350 ms later. The pressed and cancelled flags are one-element
 * arrays passed in by the caller, so the state is shared outside the listener. The last tap time
 * and the press bounds live in static fields on GameState2.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.utils.MagicTextView;

public final class TouchHoldListener implements View.OnTouchListener {
    public final GameState2 gameState;
    /**
     * Each array holds a single flag at index 0. An array is used so that changes made here can be
     * seen by whoever holds the same array.
     */
    public final boolean[] cancelled;
    public final boolean[] pressed;
    public final SoundPoolManager soundPoolManager;
    public final MagicTextView primaryText;
    public final Activity activity;
    public final MagicTextView secondaryText;

    public TouchHoldListener(GameState2 gameState, boolean[] cancelled, boolean[] pressed, SoundPoolManager soundPoolManager, MagicTextView magicTextView, Activity activity, MagicTextView magicTextView2) {
        this.gameState = gameState;
        this.cancelled = cancelled;
        this.pressed = pressed;
        this.soundPoolManager = soundPoolManager;
        this.primaryText = magicTextView;
        this.activity = activity;
        this.secondaryText = magicTextView2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GameState2 gameState = this.gameState;

        // Debounce
        long now = SystemClock.elapsedRealtime();
        // Every event within 1000 ms of GameState2.lastTapTime is ignored. This listener only
        // reads that timestamp and never updates it.
        if (now - GameState2.lastTapTime < 1000) {
            return false;
        }

        // Action codes 0, 1, 2 and 3 are MotionEvent's DOWN, UP, MOVE and CANCEL.
        if (motionEvent.getAction() == 0) {
            this.cancelled[0] = false;
            this.pressed[0] = true;
            gameState.press(view);
            int left = view.getLeft();
            int top = view.getTop();
            int right = view.getRight();
            int bottom = view.getBottom();
            // The bounds are in the parent's coordinates, taken from
            // getLeft/getTop/getRight/getBottom, and stored statically so the MOVE branch can read
            // them.
            GameState2.pressBounds = new Rect(left, top, right, bottom);
        } else if (motionEvent.getAction() == 1) {
            GameState2.releaseView(view);
            SoundPoolManager soundPoolManager = this.soundPoolManager;
            if (soundPoolManager != null) {
                soundPoolManager.playButtonClick();
            }

            this.pressed[0] = false;
            // A release after the finger has left the bounds, or after a CANCEL, still releases
            // the view and plays the click, but it does not schedule the action.
            if (!this.cancelled[0]) {
                DispatchRunnable5 dispatchRunnable5 = new DispatchRunnable5(this.gameState, view, this.primaryText, this.soundPoolManager, this.activity, this.secondaryText);
                TaskScheduler.schedule(dispatchRunnable5, 350L);
            }
        } else if (motionEvent.getAction() == 2) {
            if (!this.cancelled[0]) {
                Rect rect = GameState2.pressBounds;
                // A MOVE with no recorded press bounds is ignored.
                if (rect == null) {
                    return false;
                }

                // The touch point is turned from view-local into parent coordinates so it can be
                // compared with the stored bounds. For example, left 100 plus x 30 gives 130.
                int left2 = view.getLeft() + ((int) motionEvent.getX());
                int top2 = view.getTop() + ((int) motionEvent.getY());
                if (!rect.contains(left2, top2)) {
                    this.cancelled[0] = true;
                    GameState2.releaseView(view);
                }
            }
        } else if (motionEvent.getAction() == 3) {
            this.cancelled[0] = true;
            GameState2.releaseView(view);
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }
}
