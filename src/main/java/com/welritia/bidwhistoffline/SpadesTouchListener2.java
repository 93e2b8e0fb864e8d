/*
 * Touch handling for NewPlayingSpades, with three behaviours picked by mode. Modes 0 and 2 treat a
 * view as a debounced button. A press marks it and records its bounds; moving outside those
 * bounds, or a cancel, releases it and cancels the click. Release plays a click sound and posts
 * the click after a delay, unless the press was cancelled. These paths always return false. Mode 1
 * drives the player's hand: down records the grab point, a long enough upward move starts a drag
 * that tracks the finger, and up plays or selects a card. lastTouchTime, touchCancelled and
 * touchRect are shared fields on the activity.
 */
package com.welritia.bidwhistoffline;

import android.animation.LayoutTransition;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.welritia.spades.views.NewPlayingSpades;
import com.welritia.spades.views.ViewClickRunnable;

import java.util.Objects;

public final class SpadesTouchListener2 implements View.OnTouchListener {
   public final int mode;
   public final NewPlayingSpades spades;

   public SpadesTouchListener2(NewPlayingSpades spades, int mode) {
      this.mode = mode;
      this.spades = spades;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (this.mode) {
         case 0:
            long now = SystemClock.elapsedRealtime();
            NewPlayingSpades screen = this.spades;
            // Touches within 600 ms of the last accepted release are ignored. For example, a
            // release at 10000 followed by a down at 10500 returns false without marking anything.
            if (now - screen.lastTouchTime < 600L) {
               return false;
            } else if (event.getAction() == 0) {
               screen.touchCancelled = false;
               screen.settings.getClass();
               GameState2.markPressed(view);
               screen.touchRect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
               return false;
            } else {
               if (event.getAction() == 1) {
                  screen.settings.getClass();
                  GameState2.markReleased(view);
                  SoundPoolManager config = screen.animationHelper;
                  if (config != null) {
                     config.playButtonClick();
                  }

                  // Mode 0 stores the actual release time, so the next press must wait the full
                  // 600 ms.
                  screen.lastTouchTime = SystemClock.elapsedRealtime();
                  if (!screen.touchCancelled) {
                     // The click is delivered 150 ms after the release through DelayedTouchTask.
                     DelayedTouchTask clickTask = new DelayedTouchTask(1, this, view);
                     UiHandler.postDelayed(clickTask, 150L);
                  }
               } else if (event.getAction() == 2) {
                  if (!screen.touchCancelled) {
                     Rect bounds = screen.touchRect;
                     if (bounds != null) {
                        int left = view.getLeft();
                        int x = (int) event.getX();
                        int top = view.getTop();
                        int y = (int) event.getY();
                        if (!bounds.contains(left + x, top + y)) {
                           screen.touchCancelled = true;
                           screen.settings.getClass();
                           GameState2.markReleased(view);
                           return false;
                        }
                     }
                  }
               } else if (event.getAction() == 3) {
                  screen.touchCancelled = true;
                  screen.settings.getClass();
                  GameState2.markReleased(view);
                  return false;
               }

               return false;
            }
         case 1:
            NewPlayingSpades game = this.spades;
            // handled stays true even when an exception is caught, so a failing event is still
            // consumed. It becomes false only when touch is disabled.
            boolean handled = true;

            try {
               int rawY = (int) event.getRawY();
               if (game.isTouchEnabled) {
                  int action = event.getAction();
                  if (action == 1) {
                     CardHolder releasedCard = NewPlayingSpades.findCardHolder(game, view);
                     // During a drag, the released card is played only when fastDeal is on, and
                     // the selection is left as it was.
                     if (game.dragActive) {
                        if (releasedCard != null && game.fastDeal) {
                           NewPlayingSpades.playCard(game, releasedCard);
                        }
                     } else {
                        CardHolder previousCard = game.selectedCard;
                        // A second tap on the already selected card plays it, if fastDeal is on.
                        // Otherwise the old selection drops back to cardBottomMargin and the
                        // tapped card rises by dragMaxOffset.
                        if (releasedCard == previousCard && game.fastDeal) {
                           NewPlayingSpades.playCard(game, releasedCard);
                        } else {
                           NewPlayingSpades.setCardBottomMargin(game, previousCard, game.cardBottomMargin);
                           NewPlayingSpades.setCardBottomMargin(game, releasedCard, game.dragMaxOffset + game.cardBottomMargin);
                        }

                        // selectedCard is stored even when findCardHolder returned null.
                        game.selectedCard = releasedCard;
                     }
                  } else if (action == 2) {
                     // Raw screen y shrinks upward, so distance is how far the finger has risen
                     // since the down event. For example, a down at 1500 and a move to 1390 give
                     // 110, which is enough to start a drag when fastDeal is on.
                     int distance = game.touchY - rawY;
                     if (!game.dragActive && game.fastDeal && distance >= 100) {
                        game.dragActive = true;
                     }

                     if (game.dragActive) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                        // This bottom margin keeps the grab point under the finger, and it never
                        // goes below cardBottomMargin. For example, with screenHeight 1920, rawY
                        // 1400, height 300 and dragOffset 100: 1920 - 1400 - 200 = 320.
                        int newTop = Math.max(game.screenHeight - rawY - (params.height - game.dragOffset), game.cardBottomMargin);
                        params.bottomMargin = newTop;
                        view.setLayoutParams(params);
                        // dragCommitted makes this run once per gesture. The listener is still
                        // attached when the synthetic up is dispatched, so that event reaches the
                        // up branch above with dragActive true.
                        if (!game.dragCommitted && newTop >= 120 && game.fastDeal) {
                           game.dragCommitted = true;
                           // finish the gesture on the card and stop listening to it
                           MotionEvent upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, 0.0F, 0.0F, 0);
                           view.dispatchTouchEvent(upEvent);
                           upEvent.recycle();
                           view.setOnTouchListener(null);
                        }
                     }
                  } else if (action == 0) {
                     // The down event resets the drag state and measures dragOffset: the finger's
                     // distance below the card's top edge, in screen terms. For example, rawY
                     // 1700, screenHeight 1920, bottomMargin 20 and height 300 put the top at
                     // 1600, giving an offset of 100.
                     game.touchY = rawY;
                     game.computeCardSizes(100, 135);
                     game.dragActive = false;
                     game.dragCommitted = false;
                     FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                     game.dragOffset = rawY - (game.screenHeight - (params.bottomMargin + params.height));
                     // The 300 ms transition sets the APPEARING (2) and DISAPPEARING (3) animators
                     // to null and enables CHANGING (4), which animates layout changes such as the
                     // card's margin moves.
                     LayoutTransition transition = new LayoutTransition();
                     transition.setDuration(300L);
                     transition.setAnimator(3, null);
                     transition.setAnimator(2, null);
                     transition.enableTransitionType(4);
                     game.userCardFrame.setLayoutTransition(transition);
                     game.userCardFrame.bringToFront();
                     game.centerCardView.getView().bringToFront();
                     CardHolder card = NewPlayingSpades.findCardHolder(game, view);
                     // A view with no card holder throws here. The exception is caught below, and
                     // handled stays true.
                     Objects.requireNonNull(card);
                     game.centerCardView.setPosition(card.getView());
                     game.touchX = 0;
                     game.touchY = rawY;
                  }
               } else {
                  handled = false;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            return handled;
         default:
            long elapsed = SystemClock.elapsedRealtime();
            NewPlayingSpades activity = this.spades;
            // The debounce here is 500 ms, but a release stores lastTouchTime 350 ms ahead. After
            // a release at t, the next touch is accepted only from t + 850.
            if (elapsed - activity.lastTouchTime < 500L) {
               return false;
            } else {
               if (event.getAction() == 0) {
                  activity.touchCancelled = false;
                  activity.settings.getClass();
                  GameState2.markPressed(view);
                  activity.touchRect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
               } else if (event.getAction() == 1) {
                  long releasedAt = SystemClock.elapsedRealtime();
                  activity.settings.getClass();
                  long nextAllowed = releasedAt + 350L;
                  activity.lastTouchTime = nextAllowed;
                  activity.settings.getClass();
                  GameState2.markReleased(view);
                  SoundPoolManager clickConfig = activity.animationHelper;
                  if (clickConfig != null) {
                     clickConfig.playButtonClick();
                  }

                  if (!activity.touchCancelled) {
                     // The click runs through ViewClickRunnable 350 ms after the release, and only
                     // if the press was not cancelled.
                     ViewClickRunnable clickRunnable = new ViewClickRunnable(this, view);
                     activity.settings.getClass();
                     UiHandler.postDelayed(clickRunnable, 350L);
                  }
               } else if (event.getAction() == 2) {
                  if (!activity.touchCancelled) {
                     Rect area = activity.touchRect;
                     if (area != null) {
                        int viewLeft = view.getLeft();
                        int touchX = (int) event.getX();
                        int viewTop = view.getTop();
                        int touchY = (int) event.getY();
                        if (!area.contains(viewLeft + touchX, viewTop + touchY)) {
                           activity.touchCancelled = true;
                           activity.settings.getClass();
                           GameState2.markReleased(view);
                           return false;
                        }
                     }
                  }
               } else if (event.getAction() == 3) {
                  activity.touchCancelled = true;
                  activity.settings.getClass();
                  GameState2.markReleased(view);
                  return false;
               }

               return false;
            }
      }
   }
}
