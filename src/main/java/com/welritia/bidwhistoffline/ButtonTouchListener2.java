/*
 * Turns raw touches on a button into a debounced tap that can be cancelled. A press records the
 * view's bounds on the shared GameState2 and calls beginPress. Dragging outside those bounds, or a
 * cancel event, marks the press cancelled and calls endPress. A release plays a click sound,
 * stamps lastTapTime and, unless the press was cancelled, schedules a RateUsClickRunnable 350 ms
 * later. GameState2's lastTapTime, pressCancelled and pressBounds fields carry this state from one
 * event to the next.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.utils.MagicTextView;

public final class ButtonTouchListener2 implements View.OnTouchListener {

    public final GameState2 owner;
    public final SoundPoolManager callback;
    public final MagicTextView labelView;
    public final ScreenLifecycleCallback dialogHolder;
    public final String message;
    public final Activity activity;
    public final MagicTextView secondaryView;
    public final ImageView imageView;

    public ButtonTouchListener2(GameState2 owner, SoundPoolManager callback, MagicTextView labelView, ScreenLifecycleCallback dialogHolder, String message, Activity activity, MagicTextView secondaryView, ImageView imageView) {
        this.owner = owner;
        this.callback = callback;
        this.labelView = labelView;
        this.dialogHolder = dialogHolder;
        this.message = message;
        this.activity = activity;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GameState2 GameState2 = this.owner;
        // Ignore touches within one second of the last accepted tap
        if (SystemClock.elapsedRealtime() - GameState2.lastTapTime >= 1000) {
            // Action 0 is ACTION_DOWN. Resetting pressCancelled keeps a cancellation left over
            // from an earlier gesture from suppressing this one.
            if (motionEvent.getAction() == 0) {
                GameState2.pressCancelled = false;
                GameState2.beginPress(view);
                int left = view.getLeft();
                int top = view.getTop();
                int right = view.getRight();
                int bottom = view.getBottom();
                // The bounds are in the parent's coordinates, which is why the move check adds the
                // view's left and top to the event's local x and y.
                GameState2.pressBounds = new Rect(left, top, right, bottom);
            } else if (motionEvent.getAction() == 1) {
                // Action 1 is ACTION_UP. lastTapTime is set even when the press was cancelled, so
                // the one-second guard also blocks touches that come right after a drag-off.
                GameState2.endPress(view);
                SoundPoolManager SoundPoolManager = this.callback;
                if (SoundPoolManager != null) {
                    SoundPoolManager.playButtonClick();
                }
                GameState2.lastTapTime = SystemClock.elapsedRealtime();
                if (!GameState2.pressCancelled) {
                    UiHandler.schedule(new RateUsClickRunnable(GameState2, view, this.labelView, this.dialogHolder, this.message, this.activity, this.secondaryView, this.imageView), 350L);
                }
            } else if (motionEvent.getAction() == 2) {
                // Action 2 is ACTION_MOVE. For example, with the view at left 100, top 200 and a
                // touch at local (30, 40), the point tested is (130, 240). Once pressCancelled is
                // true, later moves skip the test.
                if (!GameState2.pressCancelled && GameState2.pressBounds != null && !GameState2.pressBounds.contains(view.getLeft() + ((int) motionEvent.getX()), view.getTop() + ((int) motionEvent.getY()))) {
                    GameState2.pressCancelled = true;
                    GameState2.endPress(view);
                }
            } else if (motionEvent.getAction() == 3) {
                // Action 3 is ACTION_CANCEL, which always cancels the press, so the following
                // release schedules nothing.
                GameState2.pressCancelled = true;
                GameState2.endPress(view);
            }
        }
        // Returning false leaves the event unconsumed, so the view's other touch handling still
        // sees it.
        return false;
    }
}
