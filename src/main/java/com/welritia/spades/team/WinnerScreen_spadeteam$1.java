/*
 * Turns a press and release on a winner-screen view into a delayed click, keeping its state on the
 * outer WinnerScreen_spadeteam: last click time, a cancel flag and the pressed view's bounds. Down
 * (0) records bounds and clears the flag, move (2) outside the bounds or cancel (3) sets it, and
 * up (1) plays a sound and posts the click unless cancelled.
 */
package com.welritia.spades.team;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.SoundPoolManager;
import com.welritia.bidwhistoffline.UiHandler;

class WinnerScreen_spadeteam$1 implements View.OnTouchListener {
    final WinnerScreen_spadeteam this$0;

    public WinnerScreen_spadeteam$1(WinnerScreen_spadeteam this$0) {
        this.this$0 = this$0;
    }

    /**
     * Static route to the private handleClick, which passes the view to the outer screen's
     * setOnClickAction.
     */
    public static void dispatchTouchAction(WinnerScreen_spadeteam$1 listener, View view) {
        listener.handleClick(view);

    }

    private void handleClick(View view) {
        this.this$0.setOnClickAction(view);

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        // Any event within 1000 ms of the last accepted release is ignored, so a quick second tap
        // cannot queue a second click.
        if (SystemClock.elapsedRealtime() - this.this$0.mLastClickTime < 1000) {
            return false;
        }
        if (event.getAction() == 0) {
            this.this$0.t_cancel = false;
            GameState2.onViewPressed(view);

            this.this$0.rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        } else if (event.getAction() == 1) {
            GameState2.onViewReleased(view);
            SoundPoolManager musicManager = this.this$0.musicManager;
            if (musicManager != null) {
                musicManager.playButtonClick();
            }
            this.this$0.mLastClickTime = SystemClock.elapsedRealtime();
            if (!this.this$0.t_cancel) {
                // run the click action after a short delay
                UiHandler.postDelayed(new ViewActionRunnable(2, this, view), 350L);

            }
        } else if (event.getAction() == 2) {
            if (this.this$0.t_cancel || this.this$0.rect == null) {
            } else {
                // rect is in parent coordinates while event X and Y are relative to the view, so
                // adding getLeft and getTop converts them: a view spanning 100 to 300 with X at
                // 250 tests 350 and cancels.
                if (!this.this$0.rect.contains(view.getLeft() + ((int) event.getX()), view.getTop() + ((int) event.getY()))) {
                    this.this$0.t_cancel = true;
                    GameState2.onViewReleased(view);

                }
            }
        } else if (event.getAction() == 3) {
            this.this$0.t_cancel = true;
            GameState2.onViewReleased(view);
        }
        // Returning false leaves every event unconsumed.
        return false;
    }
}
