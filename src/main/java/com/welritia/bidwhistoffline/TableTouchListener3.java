/*
 * Turns a press and release inside a table row into a delayed task for that table. touchCancelled
 * and touchBounds are one-element arrays passed in by the creator, so the press state persists
 * across separate events. Down stores the row bounds, a move outside them cancels, and up
 * schedules the task unless cancelled. Every path returns false, leaving the event unconsumed.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melsatro.ModelPublicTable;

public final class TableTouchListener3 implements View.OnTouchListener {
    public final ModelPublicTable table;
    public final PublicTableAdapter2 adapter;
    public final boolean[] touchCancelled;
    public final Rect[] touchBounds;

    public TableTouchListener3(PublicTableAdapter2 adapter, boolean[] touchCancelled, Rect[] touchBounds, ModelPublicTable table) {
        this.adapter = adapter;
        this.touchCancelled = touchCancelled;
        this.touchBounds = touchBounds;
        this.table = table;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Ignore touches that come within a second of the last handled click.
        if (SystemClock.elapsedRealtime() - this.adapter.playWithFriends.lastClickTime < 1000L) {
            // For example, a touch 400 ms after the last click is ignored.
            return false;
        } else {
            // Action 0 is ACTION_DOWN; each new press clears an earlier cancellation.
            if (motionEvent.getAction() == 0) {
                this.touchCancelled[0] = false;
                this.adapter.playWithFriends.controller.applyPressEffect(view);
                this.touchBounds[0] = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            } else if (motionEvent.getAction() == 1) {
                // Action 1 is ACTION_UP; effect cleanup, sound and the timestamp happen even when
                // the press was cancelled.
                this.adapter.playWithFriends.controller.clearPressEffect(view);
                SoundPoolManager handler = this.adapter.playWithFriends.actionHandler;
                if (handler != null) {
                    handler.playButtonClick();
                }

                this.adapter.playWithFriends.lastClickTime = SystemClock.elapsedRealtime();
                // Only act when the finger did not leave the view.
                if (!this.touchCancelled[0]) {
                    // Runs 150 ms later; the 16 is passed to DelayedTouchTask unchanged.
                    TaskScheduler.runDelayed(new DelayedTouchTask(16, this, this.table), 150L);
                }
            } else if (motionEvent.getAction() == 2) {
                // Action 2 is ACTION_MOVE; getX and getY are view-relative, so adding left and top
                // gives the parent coordinates stored on down.
                if (!this.touchCancelled[0]) {
                    Rect bounds = this.touchBounds[0];
                    if (bounds != null && !bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        this.touchCancelled[0] = true;
                        this.adapter.playWithFriends.controller.clearPressEffect(view);
                    }
                }
            } else if (motionEvent.getAction() == 3) {
                // Action 3 is ACTION_CANCEL; it stops a later up from scheduling the task.
                this.touchCancelled[0] = true;
                this.adapter.playWithFriends.controller.clearPressEffect(view);
            }
            return false;
        }
    }


}
