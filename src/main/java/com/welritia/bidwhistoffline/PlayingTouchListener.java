/*
 * Handles touches on views of the playing screen, with the behaviour picked by kind. For kinds
 * other than 1 the view acts as a press button: it shrinks on down, restores on up, plays a click
 * and, unless the press was cancelled, runs a task 350 ms later. Presses are ignored during a
 * cooldown after the last release. Kind 1 lets the player tap or drag a card from the hand: a tap
 * raises the card and a second tap on it plays it, while an upward drag moves it and plays it. All
 * state lives in fields of the shared OnlinePlaying instance.
 */
package com.welritia.bidwhistoffline;

import android.animation.LayoutTransition;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class PlayingTouchListener implements View.OnTouchListener {
    /**
     * Chooses the branch of onTouch: 0 and 1 have their own cases and every other value takes the
     * default branch.
     */
    public final int kind;
    public final OnlinePlaying playing;

    public PlayingTouchListener(OnlinePlaying activity, int kind) {
        this.kind = kind;
        this.playing = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The default branch is written first, but Java still matches case 0 and case 1 before
        // falling back to it.
        switch (kind) {
            default:
                long now = SystemClock.elapsedRealtime();
                // Cooldown measured from the last release, e.g. release at 10,000 ms and a touch
                // at 10,600 ms gives 600 < 1000, so the touch is ignored.
                if (now - playing.dragStart < 1000)
                    return false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Here false marks a live press; the move and cancel branches set it true to
                    // cancel the pending click.
                    playing.touchEnabled = false;
                    GameState.animateShrinkOut(view);
                    // Saves the view's bounds in parent coordinates so later moves can tell
                    // whether the finger left the view.
                    playing.nativeAdDialog = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    GameState.animateResetScale(view);
                    if (playing.audioManager != null)
                        playing.audioManager.playButtonClick();
                    // Restarts the cooldown that the check at the top of this branch reads.
                    playing.dragStart = SystemClock.elapsedRealtime();
                    // The task runs only if the finger never left the view and no cancel arrived.
                    if (!playing.touchEnabled) {
                        ClickDelayTask delayedTask = new ClickDelayTask(23, this, view);
                        TaskScheduler.schedule(delayedTask, 350L);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!playing.touchEnabled) {
                        Rect rect = playing.nativeAdDialog;
                        // getX/getY are relative to the view, so adding getLeft/getTop puts the
                        // point in the same parent coordinates as the saved Rect, e.g. left 200
                        // plus x 50 tests 250.
                        if (rect != null && !rect.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                            playing.touchEnabled = true;
                            GameState.animateResetScale(view);
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    playing.touchEnabled = true;
                    GameState.animateResetScale(view);
                }
                // Returning false lets the view's own touch handling still see every event.
                return false;

            case 0:
                now = SystemClock.elapsedRealtime();
                // Same press logic as the default branch, but with a 500 ms cooldown and a
                // different delayed task.
                if (now - playing.dragStart < 500)
                    return false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    playing.touchEnabled = false;
                    GameState.animateShrinkOut(view);
                    playing.nativeAdDialog = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    GameState.animateResetScale(view);
                    if (playing.audioManager != null)
                        playing.audioManager.playButtonClick();
                    playing.dragStart = SystemClock.elapsedRealtime();
                    if (!playing.touchEnabled) {
                        DelayedTouchTask longClickTask = new DelayedTouchTask(8, this, view);
                        TaskScheduler.schedule(longClickTask, 350L);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!playing.touchEnabled) {
                        Rect rect = playing.nativeAdDialog;
                        if (rect != null && !rect.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                            playing.touchEnabled = true;
                            GameState.animateResetScale(view);
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    playing.touchEnabled = true;
                    GameState.animateResetScale(view);
                }
                return false;

            case 1:
                // Stays true unless the cards are hidden, so even an exception below reports the
                // event as consumed.
                boolean handled = true;
                try {
                    event.getRawX();
                    int rawY = (int) event.getRawY();

                    if (playing.cardsVisible) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_MOVE:
                                // Screen y grows downward, so a positive delta means the finger
                                // moved up, e.g. start 1500 and now 1380 gives 120, enough to
                                // begin a drag.
                                int delta = playing.touchStartY - rawY;

                                // A drag starts only on a playable card and stays active until the
                                // next ACTION_DOWN resets it.
                                if (!playing.dragActive && playing.cardPlayable && delta >= 100)
                                    playing.dragActive = true;

                                if (playing.dragActive) {
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                                    // Keeps the grabbed point under the finger: with bottomY 2000,
                                    // rawY 1700, height 300 and touchOffset 100, the margin is 300
                                    // - 200 = 100.
                                    int newMargin = playing.bottomY - rawY - (params.height - playing.touchOffset) ;
                                    // Clamps the card so it never sinks below its resting margin.
                                    if (newMargin < playing.bottomMargin)
                                        newMargin = playing.bottomMargin;
                                    params.bottomMargin = newMargin;
                                    view.setLayoutParams(params);

                                    // Dragged high enough: release the card by sending a synthetic ACTION_UP
                                    if (!playing.dragReleased && newMargin >= 120 && playing.cardPlayable) {
                                        // Guards against a second synthetic release within the
                                        // same drag; ACTION_DOWN clears it.
                                        playing.dragReleased = true;
                                        long uptime = SystemClock.uptimeMillis();
                                        MotionEvent up = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_UP, 0, 0, 0);

                                        // dispatchTouchEvent hands this event to this same
                                        // listener, so it reaches the ACTION_UP case with
                                        // dragActive true and takes the play path.
                                        view.dispatchTouchEvent(up);
                                        up.recycle();
                                        // Detaching the listener stops the rest of this gesture
                                        // from moving the card again.
                                        view.setOnTouchListener(null);
                                        break;
                                    }
                                }
                                break;

                            case MotionEvent.ACTION_DOWN:
                                playing.touchStartY = rawY;
                                playing.getSize(playing.cardWidth2, playing.cardHeight2);
                                playing.dragActive = false;
                                playing.dragReleased = false;

                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                                // Distance from the card's top edge to the finger: bottomY 2000,
                                // margin 40 and height 300 put the top at 1660, so rawY 1760 gives
                                // 100, and the margin formula then returns 40, leaving the card
                                // unmoved.
                                playing.touchOffset = (rawY - (playing.bottomY - (params.bottomMargin + params.height)));

                                // Animates layout changes such as the margin updates over 300 ms,
                                // with no appearing or disappearing animations.
                                LayoutTransition layoutTransition = new LayoutTransition();
                                layoutTransition.setDuration(300);
                                layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, null);
                                layoutTransition.setAnimator(LayoutTransition.APPEARING, null);
                                layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
                                playing.bottomLayer.setLayoutTransition(layoutTransition);

                                playing.bottomLayer.bringToFront();
                                playing.playedCard.getView().bringToFront();

                                PlayedCard playedCard = OnlinePlaying.findCardByView(playing, view);

                                // Shows the touched card's image on the played-card view, which
                                // was just brought to the front.
                                playing.playedCard.setCardResource(playing.getCardResourceId(playedCard.cardCode));

                                playing.startX = OnlinePlaying.getCardStartX(playedCard.cardCode);
                                playing.startY = OnlinePlaying.getCardStartY(playedCard.cardCode);
                                break;

                            case MotionEvent.ACTION_UP:
                                PlayedCard newCard = OnlinePlaying.findCardByView(playing, view);
                                // A tap without a drag plays the card only if it is already the
                                // raised one; otherwise it lowers the previous card and raises
                                // this one by offsetY.
                                if (!playing.dragActive) {
                                    if (newCard != null && newCard == playing.lastPlayed && playing.cardPlayable) {
                                        if (playing.dragging) {
                                            playing.gameState.showMessage("");
                                            playing.animatePlayCard(newCard);
                                        } else {
                                            playing.startPreloading(newCard);
                                        }
                                    } else {
                                        PlayedCard oldCard = playing.lastPlayed;
                                        OnlinePlaying.setCardBottomMargin(playing.bottomMargin, oldCard, playing);
                                        OnlinePlaying.setCardBottomMargin(playing.bottomMargin + playing.offsetY, newCard, playing);
                                    }
                                    // Remembers the raised card so the next tap on it plays it.
                                    playing.lastPlayed = newCard;
                                    return true;
                                }

                                // A finished drag plays the card without needing it to be raised
                                // first.
                                if (newCard != null && playing.cardPlayable) {
                                    if (playing.dragging) {
                                        playing.gameState.showMessage("");
                                        playing.animatePlayCard(newCard);
                                    } else {
                                        playing.startPreloading(newCard);
                                    }
                                }
                                break;
                        }
                    } else {
                        handled = false;
                    }
                } catch (Exception e) {
                    // The error is only printed and handled keeps its current value.
                    e.printStackTrace();
                }
                return handled;
        }
    }
}
