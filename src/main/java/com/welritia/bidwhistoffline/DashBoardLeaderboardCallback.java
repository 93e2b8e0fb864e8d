package com.welritia.bidwhistoffline;

import com.data.Leaderbord;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The main menu's leaderboard reply (CallableTask2 case 3): the players the server lists fill
 * leaderboardItems and the dialog opens; a failed call goes to reportFailure, as
 * ProfileLoadCallback does for the Bid Whist lobby.
 */
public final class DashBoardLeaderboardCallback implements BidListener {
    public final DashBoard board;

    public DashBoardLeaderboardCallback(DashBoard board) {
        this.board = board;
    }

    @Override
    public void onBid(SdkException error) {
        board.gameData.reportFailure();
    }

    @Override
    public void onMessage(String message) {
        if (message == null) {
            board.gameData.reportFailure();
            return;
        }
        board.gameData.leaderboardItems = new Gson().fromJson(message, new TypeToken<List<Leaderbord>>() {}.getType());
        board.showLeaderboardDialog();
    }
}
