/*
 * Touch listener that turns a press on a view into a debounced, cancellable tap. Mode 0 serves a
 * custom alert dialog and modes 1 and 2 serve emoji adapters of two playing screens, while any
 * other mode goes to an external static handler. In modes 0 to 2, DOWN marks the view pressed and
 * records its bounds, and MOVE outside those bounds or CANCEL marks the touch cancelled and
 * releases the view. UP releases the view, calls playButtonClick, records the time for the next
 * debounce and, if the touch was not cancelled, posts the screen's task after 350 ms. Returning
 * false leaves every event unconsumed.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.welritia.spades.views.NewPlayingSpades;

public final class RepeatTouchListener implements View.OnTouchListener {

    /**
     * Selects the switch branch; state and target are cast differently per mode, so they must
     * match it.
     */
    public final int mode;
    public final Object state;
    public final Object target;

    public RepeatTouchListener(int mode, Object state, Object target) {
        this.mode = mode;
        this.state = state;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {
                CustomAlertDialog dlg = (CustomAlertDialog) state;
                long now = SystemClock.elapsedRealtime();
                // Taps within 1000 ms of showTime are ignored, and since showTime is reset on
                // every UP, this also throttles repeated taps.
                if (now - dlg.showTime < 1000) return false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dlg.dismissed = false;
                    dlg.metrics.startPress(view);
                    // Bounds come from getLeft/getTop/getRight/getBottom, so they are in the
                    // parent's coordinates.
                    dlg.bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    dlg.metrics.getClass();
                    GameState2.releaseView(view);
                    if (dlg.tracker != null) dlg.tracker.playButtonClick();
                    dlg.showTime = SystemClock.elapsedRealtime();
                    // Only a touch that never left the bounds posts the task, which gets the
                    // dialog, this view and the builder.
                    if (!dlg.dismissed) {
                        GameEventTask task = new GameEventTask(dlg,7, view, (AlertDialogBuilder) target);
                        dlg.metrics.getClass();
                        TaskScheduler.postDelayed(task, 350);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!dlg.dismissed && dlg.bounds != null) {
                        // Event coordinates are relative to the view, so adding its left and top
                        // moves them into the bounds' parent space; e.g. left 100, top 50 and a
                        // touch at (20, 10) tests (120, 60).
                        int x = view.getLeft() + (int) event.getX();
                        int y = view.getTop() + (int) event.getY();
                        if (!dlg.bounds.contains(x, y)) {
                            dlg.dismissed = true;
                            dlg.metrics.getClass();
                            GameState2.releaseView(view);
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // A system cancel counts as dragging out, so a later UP will not post the
                    // task.
                    dlg.dismissed = true;
                    dlg.metrics.getClass();
                    GameState2.releaseView(view);
                }
                return false;
            }
            case 1: {
                EmojiAdapter adapter = (EmojiAdapter) state;
                adapter.getClass();
                long nowMs = SystemClock.elapsedRealtime();
                NewPlaying playing = adapter.playing;
                // Same pattern as mode 0, but with a 500 ms window measured from the playing
                // screen's lastClickTime.
                if (nowMs - playing.lastClickTime < 500) return false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    playing.touchCancelled = false;
                    playing.gameState.getClass();
                    GameState2.markPressed(view);
                    playing.touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only this mode calls performClick, which runs the view's own click handling
                    // before the delayed task.
                    view.performClick();
                    playing.gameState.getClass();
                    GameState2.markReleased(view);
                    if (playing.bidCallback != null) playing.bidCallback.playButtonClick();
                    playing.lastClickTime = SystemClock.elapsedRealtime();
                    if (!playing.touchCancelled) {
                        // The adapter and the view holder go into the task, which runs after 350
                        // ms.
                        DelayedTouchTask task = new DelayedTouchTask(0, adapter,(EmojiViewHolder) target);
                        playing.gameState.getClass();
                        TaskScheduler.postDelayed(task, 350);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!playing.touchCancelled && playing.touchBounds != null) {
                        int x = view.getLeft() + (int) event.getX();
                        int y = view.getTop() + (int) event.getY();
                        if (!playing.touchBounds.contains(x, y)) {
                            playing.touchCancelled = true;
                            playing.gameState.getClass();
                            GameState2.markReleased(view);
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    playing.touchCancelled = true;
                    playing.gameState.getClass();
                    GameState2.markReleased(view);
                }
                return false;
            }
            case 2: {
                EmojiAdapter2 adapter = (EmojiAdapter2) state;
                adapter.getClass();
                long nowMs = SystemClock.elapsedRealtime();
                NewPlayingSpades playing = adapter.spades;
                // Mirrors mode 1 on the spades screen, using touchRect and lastTouchTime and
                // leaving out performClick.
                if (nowMs - playing.lastTouchTime < 500) return false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    playing.touchCancelled = false;
                    playing.gameSettings.getClass();
                    GameState2.markPressed(view);
                    playing.touchRect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    playing.gameSettings.getClass();
                    GameState2.markReleased(view);
                    // Here playButtonClick comes from animationHelper rather than from a tracker
                    // or bid callback.
                    if (playing.animationHelper != null) playing.animationHelper.playButtonClick();
                    playing.lastTouchTime = SystemClock.elapsedRealtime();
                    if (!playing.touchCancelled) {
                        DelayedTouchTask task = new DelayedTouchTask(3, adapter,(PlayerRowViewHolder) target);
                        playing.gameSettings.getClass();
                        TaskScheduler.postDelayed(task, 350);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!playing.touchCancelled && playing.touchRect != null) {
                        int x = view.getLeft() + (int) event.getX();
                        int y = view.getTop() + (int) event.getY();
                        if (!playing.touchRect.contains(x, y)) {
                            playing.touchCancelled = true;
                            playing.gameSettings.getClass();
                            GameState2.markReleased(view);
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    playing.touchCancelled = true;
                    playing.gameSettings.getClass();
                    GameState2.markReleased(view);
                }
                return false;
            }
            default: {
                // Any other mode passes state and target, cast to the handler's type and to
                // FrameLayout, together with the view and event, to an external static method and
                // returns its answer.
                return com.applovin.impl.x4.OooO0o0((com.applovin.impl.x4) state, (FrameLayout) target, view, event);
            }
        }
    }
}
