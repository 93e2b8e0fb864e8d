/*
 * Touch listener for a claim button: it animates the press, tracks whether the finger slid off,
 * and posts the claim action 350 ms after a release. Mode 0 keeps its state on a QuestAdapter; any
 * other mode keeps it on the New_BuyChips activity reached through a BuyChipsHolder. In both modes
 * a cancel flag and the view's starting bounds are written on ACTION_DOWN, then read on MOVE and
 * UP. Each branch returns false, so the touch still reaches the view's own handling.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class LongPressTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;
    /**
     * Adapter row index, passed on to the delayed claim task.
     */
    public final int position;

    public LongPressTouchListener(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {


        switch (this.mode) {
            case 0: // QuestAdapter -> LongPressTouchListener(adapter, position)
                QuestAdapter outer = (QuestAdapter) target;
                long currentTime = SystemClock.elapsedRealtime();
                // Debounce: for 1000 ms after the last release every event is ignored. For
                // example, a release at 5000 ms and a touch at 5600 ms give a difference of 600,
                // so the touch is dropped.
                if (currentTime - outer.claimTimestamp < 1000) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // pressed works as a cancel flag: false means a release should claim.
                        outer.pressed = false;
                        outer.buttonEffects.animateShrinkOut(view);
                        // Bounds are stored in the parent's coordinates, which matches how
                        // ACTION_MOVE converts the touch point below.
                        outer.bounds = new Rect(
                                view.getLeft(),
                                view.getTop(),
                                view.getRight(),
                                view.getBottom()
                        );
                        break;

                    case MotionEvent.ACTION_UP:
                        outer.buttonEffects.animateResetScale(view);

                        SoundPoolManager controller = outer.manager;
                        if (controller != null) {
                            controller.playButtonClick();
                        }

                        // Stamped on every release, whether or not it claims, so the 1000 ms
                        // window starts here.
                        outer.claimTimestamp = SystemClock.elapsedRealtime();

                        if (!outer.pressed) {
                            long delay = 350;
                            // Posted only when the finger never left the button and no cancel
                            // arrived.
                            DelayedRoundTask action = new DelayedRoundTask(outer, view, position, 0);

                            TaskScheduler.postDelayed(action, delay);
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (!outer.pressed && outer.bounds != null) {
                            // getX and getY are relative to the view, so adding left and top gives
                            // parent coordinates. For example, left 100, top 200 and a touch at
                            // (30, 40) checks the point (130, 240).
                            int moveX = view.getLeft() + (int) event.getX();
                            int moveY = view.getTop() + (int) event.getY();
                            if (!outer.bounds.contains(moveX, moveY)) {
                                // Once the finger is outside, the press stays cancelled; moving
                                // back in does not clear the flag until the next ACTION_DOWN.
                                outer.pressed = true;
                                outer.buttonEffects.animateResetScale(view);
                            }
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        // A system cancel also blocks the claim and restores the scale.
                        outer.pressed = true;
                        outer.buttonEffects.animateResetScale(view);
                        break;
                }
                return false;

            default: // BuyChipsHolder -> LongPressTouchListener(holder, position)
                BuyChipsHolder holder = (BuyChipsHolder) target;
                long presentTime = SystemClock.elapsedRealtime();
                // The holder's binding activity must be a New_BuyChips, or this cast throws.
                New_BuyChips chips = (New_BuyChips) holder.binding.activity;
                long prevTime = chips.claimTimestamp;
                long diff = presentTime - prevTime;
                if (diff < 1000) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Same cancel-flag and bounds protocol as the quest branch, kept on the
                        // activity instead of the adapter.
                        chips.isClaimPending = false;
                        chips.uiHelper.applyPressEffect(view);
                        chips.viewRect = new Rect(
                                view.getLeft(),
                                view.getTop(),
                                view.getRight(),
                                view.getBottom()
                        );

                        break;

                    case MotionEvent.ACTION_UP:
                        chips.uiHelper.clearPressEffect(view);

                        SoundPoolManager controller = chips.chipsStore;
                        if (controller != null) {
                            controller.playButtonClick();
                        }
                        chips.claimTimestamp = SystemClock.elapsedRealtime();

                        if (!chips.isClaimPending) {
                            long delay = 350;
                            // DispatchRunnable8 in mode 3 carries the position and holder; it is
                            // posted only if no cancel arrived.
                            Runnable revertAction = new DispatchRunnable8(position, 3, holder);
                            TaskScheduler.postDelayed(revertAction, delay);
                        }

                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (!chips.isClaimPending && chips.viewRect != null) {
                            Rect bounds = chips.viewRect;
                            int evRawX = (int) event.getX();
                            int viewX = view.getLeft();
                            int evRawY = (int) event.getY();
                            int viewY = view.getTop();
                            int targetX = viewX + evRawX;
                            int targetY = viewY + evRawY;

                            if (!bounds.contains(targetX, targetY)) {
                                chips.isClaimPending = true;
                                GameState2 state = chips.uiHelper;
                                state.clearPressEffect(view);
                            }
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        chips.isClaimPending = true;
                        GameState2 apply = chips.uiHelper;
                        apply.clearPressEffect(view);
                        break;
                }
                return false;
        }
    }
}
