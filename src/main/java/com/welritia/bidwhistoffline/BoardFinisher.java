/*
 * Runnable that closes an OnlineScoreBoard, with the action fixed at construction choosing how.
 * Action 0 calls finish unconditionally, while action 1 calls it only when the board is not
 * already finishing.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;

import com.welritia.spades.OnlineScoreBoard;

public final class BoardFinisher implements Runnable {
   public final int action;
   public final OnlineScoreBoard scoreBoard;

   public BoardFinisher(OnlineScoreBoard scoreBoard, int action) {
      this.action = action;
      this.scoreBoard = scoreBoard;
   }

   @Override
   public final void run() {
      OnlineScoreBoard board = this.scoreBoard;
      Handler handler;
      switch(this.action) {
      case 0:
         handler = OnlineScoreBoard.workerHandler;
         board.finish();
         return;
      case 1:
         handler = OnlineScoreBoard.workerHandler;
         // Returning early avoids a second finish request for a board already closing.
         if (board.isFinishing()) {
            return;
         }

         board.finish();
         return;
      default:
         handler = OnlineScoreBoard.workerHandler;
         // This action always fails with a NullPointerException.
         throw null;
      }
   }
}
