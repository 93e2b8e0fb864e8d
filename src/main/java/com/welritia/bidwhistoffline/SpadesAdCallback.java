/*
 * Reacts to ad events for NewPlayingSpades in one of two behaviours fixed at construction. Mode 0
 * is a rewarded flow. AdShown and OnRewardGranted close the watch-video dialog, and
 * OnRewardGranted sets isClaiming. AfterAdShown then reads isClaiming: if it is set, it grants a
 * hint and deals again through SpadesTaskRunnable2; if not, it re-enables the scoreboard. Any
 * other mode treats a shown ad and a failed ad alike. It opens the score board when the game is
 * over, and otherwise the solo winner screen.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.Intent;

import com.welritia.spades.views.NewPlayingSpades;
import com.data.AdvertiseCallback;
import com.utils.PreferenceManager;

public final class SpadesAdCallback implements AdvertiseCallback {
   /**
    * 0 selects the rewarded flow, and any other value takes the default branches.
    */
   public final int mode;
   public final NewPlayingSpades spades;

   public SpadesAdCallback(NewPlayingSpades spades, int mode) {
      this.mode = mode;
      this.spades = spades;
   }

   private final void noopOne() {
   }

   private final void noopTwo() {
   }

   @Override
   public final void AdShown() {
      switch (this.mode) {
         case 0:
            NewPlayingSpades game = this.spades;
            if (game.watchVideoDialog != null && game.watchVideoDialog.isShowing()) {
               GameState2 gameState2 = GameState2.getInstance();
               Dialog dialog = game.watchVideoDialog;
               // getClass only forces a null check on the singleton. dismissDialog itself is
               // static.
               gameState2.getClass();
               GameState2.dismissDialog(game, dialog);
            }

            return;
         default:
      }
   }

   @Override
   public final void AfterAdShown() {
      switch (this.mode) {
         case 0:
            NewPlayingSpades game = this.spades;
            // isClaiming is set only by OnRewardGranted, so the reward path runs only if that
            // callback arrived before this one. The flag is cleared so the reward is used once.
            if (game.isClaiming) {
               game.isClaiming = false;
               // Ad-free players get no hint and no deal here, though the flag is still cleared.
               if (!PreferenceManager.isAdFree()) {
                  ++game.hintCount;
                  // Mode 0 of the runnable closes the dialog, locks the hand and calls dealCards,
                  // 200 ms later.
                  UiHandler.postDelayed(new SpadesTaskRunnable2(this, 0), 200L);
               }
            } else {
               // No reward was granted, so only the scoreboard button is enabled again.
               game.runOnUiThread(new SpadesTaskRunnable2(this, 1));
            }
            break;
         default:
            NewPlayingSpades screen = this.spades;
            if (screen.gameOver) {
               screen.openScoreBoard(false, true);
            } else {
               // The winner frame is set to GONE before WinnerScreenSolo opens. currentCard,
               // isPlayerWinner and a fixed true for isSpades are passed as extras.
               screen.binding.winnersoloFrame.setVisibility(8);
               Intent intent = new Intent(screen, WinnerScreenSolo.class);
               intent.putExtra("WINNER_INFO", screen.currentCard);
               intent.putExtra("isMeWin", screen.isPlayerWinner);
               intent.putExtra("isSpades", true);
               screen.startActivity(intent);
            }
      }

   }

   @Override
   public final void OnAdShownFailed(String message) {
      switch (this.mode) {
         case 0:
            NewPlayingSpades game = this.spades;
            // The failure is reported to gameSettings before the scoreboard button is enabled
            // again.
            game.gameSettings.reportFailure();
            game.runOnUiThread(new SpadesTaskRunnable2(this, 2));
            break;
         default:
            NewPlayingSpades screen = this.spades;
            if (screen.gameOver) {
               screen.openScoreBoard(false, true);
            } else {
               screen.binding.winnersoloFrame.setVisibility(8);
               Intent intent = new Intent(screen, WinnerScreenSolo.class);
               intent.putExtra("WINNER_INFO", screen.currentCard);
               intent.putExtra("isMeWin", screen.isPlayerWinner);
               intent.putExtra("isSpades", true);
               screen.startActivity(intent);
            }
      }

   }

   @Override
   public final void OnRewardGranted() {
      switch (this.mode) {
         case 0:
            NewPlayingSpades game = this.spades;
            if (game.watchVideoDialog != null && game.watchVideoDialog.isShowing()) {
               GameState2 gameState2 = GameState2.getInstance();
               Dialog dialog = game.watchVideoDialog;
               gameState2.getClass();
               GameState2.dismissDialog(game, dialog);
            }

            // This case falls through into the empty default, which has no effect.
            game.isClaiming = true;
         default:
      }
   }
}
