/*
 * Handles touches for the offline NewPlaying screen, and the mode picks one of four behaviours.
 * Modes 0 to 2 make views act like debounced buttons. A press highlights the view and records its
 * bounds. Moving out of those bounds, or a cancel, clears the highlight and marks the touch
 * cancelled. A release plays the click sound, stamps lastClickTime and, if the touch was not
 * cancelled, schedules a delayed action. These modes differ only in the lockout window, the
 * timestamp they set and the task they schedule. Any other mode lets the player drag or tap hand
 * cards to play them. All touch state lives in shared fields of NewPlaying, so every listener on
 * that screen shares one lockout clock.
 */
package com.welritia.bidwhistoffline;

import android.animation.LayoutTransition;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

public final class CardTouchListener implements View.OnTouchListener {
    // Selects which touch behaviour this listener applies.
    public final int mode;
    public final NewPlaying playing;

    public CardTouchListener(NewPlaying newPlaying, int i) {
        this.mode = i;
        this.playing = newPlaying;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Every event that arrives within 500 ms of lastClickTime is ignored, including
                // DOWN, MOVE and CANCEL, not only releases.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                NewPlaying playing = this.playing;
                if (elapsedRealtime - playing.lastClickTime >= 500) {
                    // MotionEvent actions: 0 is DOWN, 1 is UP, 2 is MOVE and 3 is CANCEL.
                    if (motionEvent.getAction() == 0) {
                        playing.touchCancelled = false;
                        // The getClass() call throws a NullPointerException when gameState is
                        // null, before the static highlight call runs.
                        playing.gameState.getClass();
                        GameState2.highlightView(view);
                        // The bounds are stored in parent coordinates, and the MOVE branch
                        // converts each touch point into the same space before testing it.
                        playing.touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    } else if (motionEvent.getAction() == 1) {
                        playing.gameState.getClass();
                        GameState2.clearHighlight(view);
                        SoundPoolManager appConfig = playing.bidCallback;
                        if (appConfig != null) {
                            appConfig.playButtonClick();
                        }
                        if (view == playing.nextButton) {
                            long elapsedRealtime2 = SystemClock.elapsedRealtime();
                            playing.gameState.getClass();
                            // Stamping the time in the future lengthens the lockout. For example,
                            // a release at t=10,000 on nextButton sets 11,350, so touches are
                            // refused until 11,850. Any other view sets 10,350, so touches are
                            // refused until 10,850.
                            playing.lastClickTime = elapsedRealtime2 + 1350;
                        } else {
                            long elapsedRealtime3 = SystemClock.elapsedRealtime();
                            playing.gameState.getClass();
                            playing.lastClickTime = elapsedRealtime3 + 350;
                        }
                        // A touch that slid off the view or was cancelled still plays the click
                        // sound, but it never runs the action.
                        if (!playing.touchCancelled) {
                            ActionRunnable action = new ActionRunnable(27, this, view);
                            playing.gameState.getClass();
                            TaskScheduler.schedule(action, 350L);
                        }
                    } else if (motionEvent.getAction() == 2) {
                        // Touch coordinates are relative to the view, so the view's left and top
                        // are added first. For example, left 200 and x 30 give 230, which is then
                        // checked against the saved bounds.
                        if (!playing.touchCancelled && playing.touchBounds != null && !playing.touchBounds.contains(view.getLeft() + ((int) motionEvent.getX()), view.getTop() + ((int) motionEvent.getY()))) {
                            playing.touchCancelled = true;
                            playing.gameState.getClass();
                            GameState2.clearHighlight(view);
                        }
                    } else if (motionEvent.getAction() == 3) {
                        playing.touchCancelled = true;
                        playing.gameState.getClass();
                        GameState2.clearHighlight(view);
                    }
                }
                break;
            case 1:
                long elapsedRealtime4 = SystemClock.elapsedRealtime();
                NewPlaying playing2 = this.playing;
                // Mode 1 uses a 600 ms lockout counted from the release time itself.
                if (elapsedRealtime4 - playing2.lastClickTime >= 600) {
                    if (motionEvent.getAction() == 0) {
                        playing2.touchCancelled = false;
                        playing2.gameState.getClass();
                        GameState2.highlightView(view);
                        playing2.touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    } else if (motionEvent.getAction() == 1) {
                        playing2.gameState.getClass();
                        GameState2.clearHighlight(view);
                        SoundPoolManager appConfig2 = playing2.bidCallback;
                        if (appConfig2 != null) {
                            appConfig2.playButtonClick();
                        }
                        playing2.lastClickTime = SystemClock.elapsedRealtime();
                        if (!playing2.touchCancelled) {
                            // Mode 1 runs its task after only 150 ms, compared with 350 ms in
                            // modes 0 and 2.
                            TaskScheduler.schedule(new ClickDelayTask(19, this, view), 150L);
                        }
                    } else if (motionEvent.getAction() == 2) {
                        if (!playing2.touchCancelled && playing2.touchBounds != null && !playing2.touchBounds.contains(view.getLeft() + ((int) motionEvent.getX()), view.getTop() + ((int) motionEvent.getY()))) {
                            playing2.touchCancelled = true;
                            playing2.gameState.getClass();
                            GameState2.clearHighlight(view);
                        }
                    } else if (motionEvent.getAction() == 3) {
                        playing2.touchCancelled = true;
                        playing2.gameState.getClass();
                        GameState2.clearHighlight(view);
                    }
                }
                break;
            case 2:
                long elapsedRealtime5 = SystemClock.elapsedRealtime();
                NewPlaying playing3 = this.playing;
                // Mode 2 has the longest lockout, 1000 ms after each release.
                if (elapsedRealtime5 - playing3.lastClickTime >= 1000) {
                    if (motionEvent.getAction() == 0) {
                        playing3.touchCancelled = false;
                        playing3.gameState.getClass();
                        GameState2.highlightView(view);
                        playing3.touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    } else if (motionEvent.getAction() == 1) {
                        playing3.gameState.getClass();
                        GameState2.clearHighlight(view);
                        SoundPoolManager appConfig3 = playing3.bidCallback;
                        if (appConfig3 != null) {
                            appConfig3.playButtonClick();
                        }
                        playing3.lastClickTime = SystemClock.elapsedRealtime();
                        if (!playing3.touchCancelled) {
                            // Only the task code (29 here, 27 in mode 0) tells mode 2's delayed
                            // action apart from mode 0's.
                            ActionRunnable action2 = new ActionRunnable(29, this, view);
                            playing3.gameState.getClass();
                            TaskScheduler.schedule(action2, 350L);
                        }
                    } else if (motionEvent.getAction() == 2) {
                        if (!playing3.touchCancelled && playing3.touchBounds != null && !playing3.touchBounds.contains(view.getLeft() + ((int) motionEvent.getX()), view.getTop() + ((int) motionEvent.getY()))) {
                            playing3.touchCancelled = true;
                            playing3.gameState.getClass();
                            GameState2.clearHighlight(view);
                        }
                    } else if (motionEvent.getAction() == 3) {
                        playing3.touchCancelled = true;
                        playing3.gameState.getClass();
                        GameState2.clearHighlight(view);
                    }
                }
                break;
                // Drag mode. It uses raw screen Y, so the card's own movement does not shift the
                // reference point. Once the round flag is set, this mode returns true even after
                // an exception, so it consumes the event.
                default:
                try {
                    int rawY = (int) motionEvent.getRawY();
                    NewPlaying playing4 = this.playing;
                    if (!playing4.isRoundEnded) {
                        // The event is passed on until CardAnimationListener3 reports fewer than
                        // six cards in the hand.
                        return false;
                    }
                    int action3 = motionEvent.getAction();
                    if (action3 != 0) {
                        if (action3 != 1) {
                            if (action3 == 2) {
                                // This is how far the finger has moved upward since DOWN. Dragging
                                // starts only after 100 px upward and only while isReady2 is set.
                                // Smaller moves remain a tap.
                                int i2 = playing4.dragStartY - rawY;
                                if (!playing4.dragActive && playing4.isReady2 && i2 >= 100) {
                                    playing4.dragActive = true;
                                }
                                if (playing4.dragActive) {
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                                    // The card's bottom margin follows the finger while keeping
                                    // the grab offset, and it never goes below cardMinY. For
                                    // example, dragBaseY 1000, rawY 700, height 150 and dragOffset
                                    // 20 give 300 - 130 = 170.
                                    int max = Math.max((playing4.dragBaseY - rawY) - (layoutParams.height - playing4.dragOffset), playing4.cardMinY);
                                    layoutParams.bottomMargin = max;
                                    view.setLayoutParams(layoutParams);
                                    // Once the card is lifted 120 px, the drag is finished by a
                                    // synthetic UP. dispatchTouchEvent calls this listener again,
                                    // which runs the UP branch with dragActive set and plays the
                                    // card. The listener is then removed so the card takes no more
                                    // touches.
                                    if (!playing4.liftTriggered && max >= 120 && playing4.isReady2) {
                                        playing4.liftTriggered = true;
                                        MotionEvent upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, 0.0f, 0.0f, 0);
                                        view.dispatchTouchEvent(upEvent);
                                        upEvent.recycle();
                                        view.setOnTouchListener(null);
                                    }
                                }
                            }
                        } else {
                            // On release, a real drag plays the card. Otherwise it is treated as a
                            // tap: a second tap on the raised card plays it, and any other tap
                            // lowers the old card and raises this one by slotStep.
                            PlayedCard findCardByView = NewPlaying.findCardByView(playing4, view);
                            if (playing4.dragActive) {
                                if (findCardByView != null && playing4.isReady2) {
                                    NewPlaying.onCardPlayed(playing4, findCardByView);
                                }
                            } else {
                                if (findCardByView == playing4.hoverCard && playing4.isReady2) {
                                    NewPlaying.onCardPlayed(playing4, findCardByView);
                                } else {
                                    NewPlaying.setCardBottomMargin(playing4.cardMinY, playing4.hoverCard, playing4);
                                    NewPlaying.setCardBottomMargin(playing4.slotStep + playing4.cardMinY, findCardByView, playing4);
                                }
                                // The hover card is updated only by taps, so a finished drag
                                // leaves the previous hover card unchanged.
                                playing4.hoverCard = findCardByView;
                            }
                        }
                    } else {
                        playing4.dragStartY = rawY;
                        playing4.getSize(100, 135);
                        playing4.dragActive = false;
                        playing4.liftTriggered = false;
                        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) view.getLayoutParams();
                        // The offset is the finger's distance below the card's top edge. For
                        // example, dragBaseY 1000, bottomMargin 20 and height 150 put the top at
                        // 830, so rawY 850 gives 20.
                        playing4.dragOffset = rawY - (playing4.dragBaseY - (layoutParams2.bottomMargin + layoutParams2.height));
                        LayoutTransition layoutTransition = new LayoutTransition();
                        layoutTransition.setDuration(300L);
                        // Animators for disappearing (3) and appearing (2) children are removed
                        // and CHANGING (4) is enabled, so other cards animate when they shift over
                        // 300 ms but not when they are added or removed.
                        layoutTransition.setAnimator(3, null);
                        layoutTransition.setAnimator(2, null);
                        layoutTransition.enableTransitionType(4);
                        playing4.bidFrame.setLayoutTransition(layoutTransition);
                        playing4.bidFrame.bringToFront();
                        playing4.bottomHandView.getView().bringToFront();
                        PlayedCard findCardByView2 = NewPlaying.findCardByView(playing4, view);
                        // If the view matches no card, this throws. The catch below prints the
                        // error, and the event is still consumed.
                        Objects.requireNonNull(findCardByView2);
                        playing4.bottomHandView.setCardResource(playing4.getCardResourceId(findCardByView2.cardCode));
                        playing4.startX = NewPlaying.getAbsoluteLeft(findCardByView2.getView());
                        // The card's absolute start position is saved for later use.
                        playing4.startY = NewPlaying.getAbsoluteTop(findCardByView2.getView());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
        }
        return false;
    }
}
