/*
 * Responds for one DashBoard to a bid error, screen show and hide events and a leaderboard
 * message, by hiding progress, showing the pending dialog, filling the leaderboard list or
 * refreshing the dashboard.
 */
package com.welritia.bidwhistoffline;

import com.google.gson.Gson;
import com.utils.PreferenceManager;

import java.lang.reflect.Type;
import java.util.List;

public final class DashBoardDataCallback implements BidListener, ScreenLifecycleCallback {
   public final DashBoard board;

   public DashBoardDataCallback(DashBoard board) {
      this.board = board;
   }

   @Override
   public void onBid(SdkException error) {
      this.board.gameState.hideProgress();
   }

   @Override
   public void onShow() {
      // The pending dialog shows only when the stored DB_COUNT is odd and no email is saved: a
      // count of 3 shows it, 4 does not.
      if (PreferenceManager.preferences.getInt("DB_COUNT", 0) % 2 != 0 && PreferenceManager.getEmailId().isEmpty()) {
         DashBoard dashBoard = this.board;
         dashBoard.gameState.showPendingDialog(dashBoard);
      }

   }

   @Override
   public void onMessage(String message) {
      DashBoard dashBoard = this.board;
      // A null message means no data arrived: progress is hidden and the leaderboard list is left
      // unchanged.
      if (message != null) {
         Gson gson = new Gson();
         Type type = (new DashBoard$8$1()).getType();
         // The parsed list, typed by DashBoard$8$1, replaces the whole leaderboardItems list
         // before the dialog opens.
         dashBoard.gameState.leaderboardItems = (List)gson.fromJson(message, type);
         dashBoard.showLeaderboardDialog();
      } else {
         dashBoard.gameState.hideProgress();
      }

   }

   @Override
   public void onHide() {
      DashBoard dashBoard = this.board;
      dashBoard.gameState.getClass();
      // Hiding refreshes the dashboard only when the network is up and the dashboard has not yet
      // loaded.
      if (GameState2.isNetworkAvailable(dashBoard) && !dashBoard.hasLoaded) {
         dashBoard.refreshDashboard();
      }

   }
}
