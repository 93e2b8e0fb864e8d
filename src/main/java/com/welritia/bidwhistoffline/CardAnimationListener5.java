/*
 * Drives the deal animation on a NewPlayingSpades screen. Each end callback clears whatever
 * animation is on cardDealView and counts the card. It then stops, finishes the deal, or starts
 * the next animation chosen from the activity's seatReady flags. The three modes map those flags
 * to animationSetA, animationSetB and translateAnimations[bidLevel] in different orders. Only mode
 * 1 starts the round after the last card, and only mode 2 plays a sound at each start. dealCounter
 * and dealFinished live on the activity, so every listener working on that screen reads and resets
 * the same counter.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.welritia.spades.views.NewPlayingSpades;
import com.utils.PreferenceManager;

/**
 * Chained listener for each dealt-card animation. Each end adds one to dealCounter and starts the
 * next card's animation until 52 are dealt. The constructor's argument order fixes the mode, which
 * decides the flag order and what happens after the deal.
 */
public final class CardAnimationListener5 implements Animation.AnimationListener {
   /**
    * In mode 0 this set is chosen by seatReady[2], in mode 1 by seatReady[1], and in mode 2 by
    * seatReady[3].
    */
   public final AnimationSet animationSetA;
   /**
    * In mode 0 this set is chosen by seatReady[3], in mode 1 by seatReady[2], and in mode 2 by
    * seatReady[1].
    */
   public final AnimationSet animationSetB;
   /**
    * Only 0, 1 or 2 can be stored, and which one depends only on the constructor used. The switch
    * statements treat 2 as their default branch.
    */
   public final int mode;
   public final NewPlayingSpades spades;
   /**
    * Indexed by the activity's bidLevel whenever seatReady[0] picks it, in every mode. The array
    * must therefore have more than bidLevel entries.
    */
   public final TranslateAnimation[] translateAnimations;

   /**
    * Mode 0: the arguments come as set, set, array.
    */
   public CardAnimationListener5(NewPlayingSpades spades, AnimationSet firstSet, AnimationSet secondSet, TranslateAnimation[] animations) {
      this.mode = 0;
      this.spades = spades;
      this.animationSetA = firstSet;
      this.animationSetB = secondSet;
      this.translateAnimations = animations;
   }

   /**
    * Mode 1: the array comes first, then the two sets.
    */
   public CardAnimationListener5(NewPlayingSpades spades, TranslateAnimation[] animations, AnimationSet firstSet, AnimationSet secondSet) {
      this.mode = 1;
      this.spades = spades;
      this.translateAnimations = animations;
      this.animationSetA = firstSet;
      this.animationSetB = secondSet;
   }

   /**
    * Mode 2: the array comes between the two sets.
    */
   public CardAnimationListener5(NewPlayingSpades spades, AnimationSet firstSet, TranslateAnimation[] animations, AnimationSet secondSet) {
      this.mode = 2;
      this.spades = spades;
      this.animationSetA = firstSet;
      this.translateAnimations = animations;
      this.animationSetB = secondSet;
   }

   private final void noopFive(Animation animation) {
   }

   private final void noopFour(Animation animation) {
   }

   private final void noopOne(Animation animation) {
   }

   private final void noopThree(Animation animation) {
   }

   private final void noopTwo(Animation animation) {
   }

   /**
    * Every branch first clears any animation on cardDealView, so a new animation never stacks on a
    * finished one.
    */
   @Override
   public final void onAnimationEnd(Animation animation) {
      switch (this.mode) {
         case 0:
            NewPlayingSpades dealer = this.spades;
            if (dealer.cardDealView.getAnimation() != null) {
               dealer.cardDealView.clearAnimation();
            }

            // The counter goes up before dealFinished is checked, so a late callback after the
            // deal still counts once and is then reset to 0.
            dealer.dealCounter++;
            // Once the deal is marked done, nothing new starts, which ends the chain. Any further
            // callback on this shared activity state does the same.
            if (dealer.dealFinished) {
               dealer.dealCounter = 0;
               if (dealer.cardDealView.getAnimation() != null) {
                  dealer.cardDealView.clearAnimation();
               }
               break;
            }

            // Example: 51 cards dealt, the next end raises the counter to 52, and this branch
            // runs. 8 is View.GONE, so the dealing card, the deck and the card bunch all leave the
            // layout.
            if (dealer.dealCounter >= 52) {
               if (dealer.cardDealView.getAnimation() != null) {
                  dealer.cardDealView.clearAnimation();
               }

               dealer.cardDealView.setVisibility(8);
               dealer.cardDeckView.setVisibility(8);
               dealer.binding.cardsBunchFrame.setVisibility(8);
               dealer.dealFinished = true;
               // The counter is reset here so that the next deal starts counting from 0.
               dealer.dealCounter = 0;
               break;
            }

            if (dealer.cardDealView.getAnimation() != null) {
               dealer.cardDealView.clearAnimation();
            }

            // seatReady picks the next card's animation, checked in the order 2, 3, 0. If none of
            // them is set, no animation starts and the chain stops.
            boolean[] flags = dealer.seatReady;
            if (flags[2]) {
               dealer.cardDealView.startAnimation(this.animationSetA);
               break;
            }

            if (flags[3]) {
               dealer.cardDealView.startAnimation(this.animationSetB);
               break;
            }

            // A bidLevel outside the bounds of translateAnimations would throw here.
            if (flags[0]) {
               View cardView = dealer.cardDealView;
               int level = dealer.bidLevel;
               cardView.startAnimation(this.translateAnimations[level]);
            }
            break;
         case 1:
            NewPlayingSpades table = this.spades;
            if (table.cardDealView.getAnimation() != null) {
               table.cardDealView.clearAnimation();
            }

            table.dealCounter++;
            if (table.dealFinished) {
               table.dealCounter = 0;
               if (table.cardDealView.getAnimation() != null) {
                  table.cardDealView.clearAnimation();
               }
               break;
            }

            // This branch does the same end-of-deal steps as mode 0, then sets up the round.
            if (table.dealCounter >= 52) {
               if (table.cardDealView.getAnimation() != null) {
                  table.cardDealView.clearAnimation();
               }

               table.cardDealView.setVisibility(8);
               table.cardDeckView.setVisibility(8);
               table.binding.cardsBunchFrame.setVisibility(8);
               table.dealFinished = true;
               table.dealCounter = 0;

               // An exception anywhere in round setup is printed and swallowed, so the callback
               // itself never fails. The steps after the failing one are skipped.
               try {
                  table.beginRound();
                  // After beginRound, the four leftover card views are set to GONE and the hand
                  // becomes clickable again.
                  table.bottomCardView2.setVisibility(8);
                  table.cardImageG.setVisibility(8);
                  table.bottomCardView.setVisibility(8);
                  table.rightCardView.setVisibility(8);
                  table.setCardsClickable(true);
                  table.refreshHand();
                  table.bidDoneButton.setEnabled(true);
                  // The ad needs adShowCount below 1, adsEnabled, fast play, and all three played
                  // counts summed to at least gamesPlayedFlag. For example, 3 + 2 + 1 = 6 meets a
                  // target of 6.
                  if (table.adShowCount < 1 && table.gameSettings.adsEnabled && PreferenceManager.getPlayingFast() && PreferenceManager.getBidwhistPlayed() + PreferenceManager.getWhistPlayed() + PreferenceManager.getSpadesPlayed() >= table.gameSettings.gamesPlayedFlag) {
                     // In the ad path, the round label is not updated and no delayed re-enable is
                     // posted. bidDoneButton was already enabled just above.
                     NewPlayingSpades.showNextRoundAd(table);
                  } else {
                     NewPlayingSpades state = table;
                     // currentRound wraps back to 1 once it reaches 5 or more, before
                     // updateRoundLabel runs. For example, 5 becomes 1 and 4 stays 4.
                     if (state.currentRound >= 5) {
                        state.currentRound = 1;
                     }

                     table.updateRoundLabel();
                     Handler handler = NewPlayingSpades.delayHandler;
                     // The Handler is static and may be null. When it exists, bidDoneButton is
                     // enabled again 3500 ms later on the UI thread.
                     if (handler != null) {
                        // SpadesUiRunnable mode 0 only re-posts a mode 1 task through
                        // runOnUiThread, and that task enables the button.
                        SpadesUiRunnable enableTask = new SpadesUiRunnable(this, 0);
                        handler.postDelayed(enableTask, 3500L);
                     }
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
               break;
            }

            if (table.cardDealView.getAnimation() != null) {
               table.cardDealView.clearAnimation();
            }

            // Mode 1 checks the flags in the order 0, 1, 2. If none is set, the chain stops.
            boolean[] roundFlags = table.seatReady;
            if (roundFlags[0]) {
               View roundCardView = table.cardDealView;
               int roundLevel = table.bidLevel;
               roundCardView.startAnimation(this.translateAnimations[roundLevel]);
            } else if (roundFlags[1]) {
               table.cardDealView.startAnimation(this.animationSetA);
            } else if (roundFlags[2]) {
               table.cardDealView.startAnimation(this.animationSetB);
            }
            break;
         // Unlike modes 0 and 1, a late end after dealFinished here also sets the deal views to
         // GONE again. No round setup follows the last card.
         default:
            NewPlayingSpades board = this.spades;
            if (board.cardDealView.getAnimation() != null) {
               board.cardDealView.clearAnimation();
            }

            board.dealCounter++;
            if (board.dealFinished) {
               board.dealCounter = 0;
               if (board.cardDealView.getAnimation() != null) {
                  board.cardDealView.clearAnimation();
               }

               board.cardDealView.setVisibility(8);
               board.cardDeckView.setVisibility(8);
               board.binding.cardsBunchFrame.setVisibility(8);
            } else if (board.dealCounter >= 52) {
               if (board.cardDealView.getAnimation() != null) {
                  board.cardDealView.clearAnimation();
               }

               board.cardDealView.setVisibility(8);
               board.cardDeckView.setVisibility(8);
               board.binding.cardsBunchFrame.setVisibility(8);
               board.dealFinished = true;
               board.dealCounter = 0;
            } else {
               if (board.cardDealView.getAnimation() != null) {
                  board.cardDealView.clearAnimation();
               }

               boolean[] lastFlags = board.seatReady;
               // Mode 2 checks the flags in the order 3, 0, 1. If none is set, nothing starts and
               // the chain stops.
               if (lastFlags[3]) {
                  board.cardDealView.startAnimation(this.animationSetA);
               } else if (lastFlags[0]) {
                  View lastCardView = board.cardDealView;
                  int lastLevel = board.bidLevel;
                  lastCardView.startAnimation(this.translateAnimations[lastLevel]);
               } else if (lastFlags[1]) {
                  board.cardDealView.startAnimation(this.animationSetB);
               }
            }
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
      switch (this.mode) {
         case 0:
         case 1:
         case 2:
      }
   }

   /**
    * Only mode 2 plays the dealt-card sound, once at the start of each card's animation.
    */
   @Override
   public final void onAnimationStart(Animation animation) {
      switch (this.mode) {
         case 0:
         case 1:
            break;
         default:
            this.spades.animationHelper.playDealtCard();
      }

   }
}
