/*
 * Gives the touched view press feedback and runs a delayed action on a clean tap. A down event
 * shrinks the view and records its bounds. A move outside those bounds, or a cancel, marks the
 * press as moved and restores the scale. A release restores the scale, plays a click and, unless
 * the press moved, posts task 18 for this table 150 ms later. State lives in slot 0 of the shared
 * arrays so it survives between events, and every path returns false so the event is not consumed.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welritia.spades.PlayWithFriendsSpades;
import com.melsatro.ModelPublicTable;

public final class ButtonTouchListener3 implements View.OnTouchListener {
    public final PublicTableAdapter host;
    public final boolean[] movedFlags;
    public final Rect[] pressRects;
    public final ModelPublicTable table;

    public ButtonTouchListener3(PublicTableAdapter host, boolean[] movedFlags, Rect[] pressRects, ModelPublicTable table) {
        this.host = host;
        this.movedFlags = movedFlags;
        this.pressRects = pressRects;
        this.table = table;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Touches within 1000 ms of lastResumeTime are ignored. Each release resets that time, so
        // this also debounces taps: a release at t ignores a new down at t+600 ms.
        if (SystemClock.elapsedRealtime() - this.host.spadesActivity.lastResumeTime < 1000) {
            return false;
        }
        PlayWithFriendsSpades spades = this.host.spadesActivity;
        // Actions 0, 1, 2 and 3 are MotionEvent's DOWN, UP, MOVE and CANCEL.
        if (motionEvent.getAction() == 0) {
            this.movedFlags[0] = false;
            spades.sessionHelper.getClass();
            GameState.animateShrinkOut(view);
            // Stored in parent coordinates so MOVE can test the finger against the view's bounds
            // as they were at press time.
            this.pressRects[0] = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        } else if (motionEvent.getAction() == 1) {
            spades.sessionHelper.getClass();
            GameState.animateResetScale(view);
            SoundPoolManager config = spades.configStore;
            if (config != null) {
                config.playButtonClick();
            }
            spades.lastResumeTime = SystemClock.elapsedRealtime();
            // The delayed tap runs only if the finger never left the bounds and no cancel arrived.
            if (!this.movedFlags[0]) {
                TaskScheduler.postDelayed(new DelayedTouchTask(18, this, this.table), 150);
            }
        } else if (motionEvent.getAction() == 2) {
            if (!this.movedFlags[0]) {
                Rect rect = this.pressRects[0];
                // getX and getY are relative to the view, so adding left and top moves them into
                // parent coordinates. For example, left 100 and x 30 gives 130, which is tested
                // against a rect spanning 100 to the view's right edge.
                if (rect != null && !rect.contains(view.getLeft() + ((int) motionEvent.getX()), view.getTop() + ((int) motionEvent.getY()))) {
                    this.movedFlags[0] = true;
                    spades.sessionHelper.getClass();
                    GameState.animateResetScale(view);
                }
            }
        } else if (motionEvent.getAction() == 3) {
            // A cancel counts as moved, so a later UP plays the click but posts no task.
            this.movedFlags[0] = true;
            spades.sessionHelper.getClass();
            GameState.animateResetScale(view);
        }
        return false;
    }
}
