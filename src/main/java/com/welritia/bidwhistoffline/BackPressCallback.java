/*
 * Handles the system back press for several screens, with the kind code and the target object
 * given at construction choosing what happens. Kind 0 asks a DashBoard to confirm leaving the
 * game, 1 clicks the guest button of an EmailLoginScreen, 2 works a FragmentManager's back stack,
 * 3 closes an OnlineScoreBoard and any other kind closes a ScoreBoard. The target is cast to the
 * class its kind needs, so a mismatched pair throws ClassCastException when back is pressed.
 * Closing a score board first stops its countdown where needed and may post a message to a playing
 * screen's static handler.
 */
package com.welritia.bidwhistoffline;

import android.os.CountDownTimer;
import android.os.Handler;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.welritia.spades.OnlineScoreBoard;
import com.welritia.spades.views.NewPlayingSpades;

public final class BackPressCallback extends OnBackPressedCallback {
   public final int kind;
   public final Object target;

   /**
    * Starts enabled and keeps the activity as the target: kinds 0, 1 and 3 need a DashBoard, an
    * EmailLoginScreen and an OnlineScoreBoard, and any kind outside 0 to 3 needs a ScoreBoard.
    */
   public BackPressCallback(BaseActivity_New activity, int kind) {
      super(true);
      this.kind = kind;
      this.target = activity;
   }

   /**
    * Starts disabled with kind 2, so an OnBackPressedDispatcher skips this callback until
    * setEnabled(true) is called.
    */
   public BackPressCallback(FragmentManager fragmentManager) {
      super(false);
      this.kind = 2;
      this.target = fragmentManager;
   }

   @Override
   public final void handleOnBackPressed() {
      switch (this.kind) {
         case 0:
            DashBoard board = (DashBoard)this.target;
            board.getClass();
            board.gameState.showDialog(board, board.getResources().getString(R.string.exit_game_title), board.getResources().getString(R.string.exit_game_msg), board.getResources().getString(R.string.yes), board.getResources().getString(R.string.no), true, false, false, null);
            break;
         case 1:
            ((EmailLoginScreen)this.target).guestButton.performClick();
            break;
         case 2:
            FragmentManager manager = (FragmentManager)this.target;
            // Queued fragment transactions run first, so the pop below works on the back stack as
            // it now is.
            manager.executePendingTransactions();
            if (isEnabled()) {
               manager.popBackStackImmediate();
            } else {
               // When the callback is disabled, the press goes to the dispatcher that
               // FragmentBackAccess returns for this manager and the stack is not popped here.
               androidx.fragment.app.FragmentBackAccess.dispatcherOf(manager).onBackPressed();
            }
            break;
         case 3:
            OnlineScoreBoard onlineBoard = (OnlineScoreBoard)this.target;
            // The countdown is cancelled first so that it stops once the board is closed.
            CountDownTimer scoreTimer = onlineBoard.countdownTimer;
            if (scoreTimer != null) {
               scoreTimer.cancel();
            }

            // Because && binds tighter than ||, this is continue visible OR (close visible AND no
            // score board showing); 0 is View.VISIBLE.
            if (onlineBoard.continueButton.getVisibility() == 0 || onlineBoard.closeButton.getVisibility() == 0 && !NewPlaying.showingScoreBoard) {
               Handler playingHandler = NewPlaying.handler;
               if (playingHandler != null) {
                  // Sends what 10017, arg1 22222, arg2 0; nothing is sent while the handler is
                  // null.
                  playingHandler.sendMessage(playingHandler.obtainMessage(10017, 22222, 0));
               }
            }

            onlineBoard.finish();
            break;
         default:
            ScoreBoard scoreBoard = (ScoreBoard)this.target;
            // A finished board cancels its countdown only for a final result, then posts message
            // 2048 to the spades delay handler before closing.
            if (scoreBoard.isFinished) {
               if (scoreBoard.isFinalResult) {
                  CountDownTimer countdown = scoreBoard.countdownTimer;
                  if (countdown != null) {
                     countdown.cancel();
                  }
               }

               Handler spadesHandler = NewPlayingSpades.delayHandler;
               if (spadesHandler != null) {
                  spadesHandler.sendMessage(spadesHandler.obtainMessage(2048));
               }

               scoreBoard.finish();
            } else {
               // A board not opened from a button may notify both NewPlaying and NewPlayingSpades,
               // each under its own visibility test.
               if (!scoreBoard.isFromBtn) {
                  if (scoreBoard.continueButton.getVisibility() == 0 || scoreBoard.closeButton.getVisibility() == 0 && !NewPlaying.showingScoreBoard) {
                     Handler playingHandler = NewPlaying.handler;
                     if (playingHandler != null) {
                        playingHandler.sendMessage(playingHandler.obtainMessage(10017, 22222, 0));
                     }
                  }

                  // Same grouping as above: continue visible, or close visible while
                  // NewPlayingSpades is not active.
                  if (scoreBoard.continueButton.getVisibility() == 0 || scoreBoard.closeButton.getVisibility() == 0 && !NewPlayingSpades.isActive) {
                     Handler spadesHandler = NewPlayingSpades.delayHandler;
                     if (spadesHandler != null) {
                        spadesHandler.sendMessage(spadesHandler.obtainMessage(10017, 22222, 0));
                     }
                  }
               }

               scoreBoard.finish();
            }
      }

   }
}
