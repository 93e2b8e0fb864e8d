/*
 * Runs the follow-up steps for SpadesAdCallback's rewarded flow on its activity. Mode 0 closes any
 * open watch-video dialog, makes the hand unclickable and calls dealCards. Mode 1 and every other
 * value only enable the scoreboard button; they are used after an ad ended without a reward or
 * failed to show.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;

import com.welritia.spades.views.NewPlayingSpades;

public final class SpadesTaskRunnable2 implements Runnable {
   public final SpadesAdCallback callback;
   public final int mode;

   public SpadesTaskRunnable2(SpadesAdCallback callback, int mode) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            NewPlayingSpades game = this.callback.spades;
            if (game.watchVideoDialog != null && game.watchVideoDialog.isShowing()) {
               GameState2 gameState2 = GameState2.getInstance();
               Dialog dialog = game.watchVideoDialog;
               gameState2.getClass();
               GameState2.dismissDialog(game, dialog);
            }

            // Of the code shown, CardAnimationListener5 mode 1 is what sets the cards clickable
            // again, after its 52nd card.
            game.setCardsClickable(false);
            game.dealCards();
            break;
         case 1:
            NewPlayingSpades screen = this.callback.spades;
            screen.binding.scoreBoard.setEnabled(true);
            break;
         default:
            NewPlayingSpades activity = this.callback.spades;
            activity.binding.scoreBoard.setEnabled(true);
      }

   }
}
