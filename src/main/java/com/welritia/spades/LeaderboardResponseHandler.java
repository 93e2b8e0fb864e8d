/*
 * Handles a weekly-leaderboard server reply: Gson parses the text into a WeeklyLeaderboardModel,
 * and the single user's weekly game wins are stored through PreferenceManager. Both branches of
 * onResponse do the same work. They differ only in which TypeToken subclass supplies the target
 * type. When parsing yields null, the method returns and nothing is stored.
 */
package com.welritia.spades;

import com.welritia.bidwhistoffline.CallbackDispatcher3;
import com.welritia.bidwhistoffline.ResponseListener;
import com.google.gson.Gson;
import com.melsatro.WeeklyLeaderboardModel;
import com.utils.PreferenceManager;

public final class LeaderboardResponseHandler implements ResponseListener {

    /**
     * Selects the branch. 0 parses with OnlinePlayingSpades$31, and any other value parses with
     * OnlinePlayingSpades$10.
     */
    public final int mode;

    public final OnlinePlayingSpades owner;

    public LeaderboardResponseHandler(OnlinePlayingSpades owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResponse(String response) {
        switch (mode) {
            case 0: {
                CallbackDispatcher3 game = OnlinePlayingSpades.game;
                // Gson returns null for a null or empty reply, and then nothing is stored.
                WeeklyLeaderboardModel responseData = new Gson().fromJson(response,
                        new OnlinePlayingSpades$31().getType());
                WeeklyLeaderboardModel leaderboardData = responseData;
                if (leaderboardData == null) {
                    return;
                }

                leaderboardData.getSingleUserObj().toString();

                // Overwrites the stored weekly win counter with the count from this reply.
                PreferenceManager.setWeeklyWinnerCounter(
                        leaderboardData.getSingleUserObj().getWeeklyGameWin()
                );
                return;
            }
            // Reached for every mode other than 0.
            default: {
                CallbackDispatcher3 game = OnlinePlayingSpades.game;
                WeeklyLeaderboardModel responseData = new Gson().fromJson(response,
                        new OnlinePlayingSpades$10().getType());
                WeeklyLeaderboardModel leaderboardData = responseData;
                if (leaderboardData == null) {
                    return;
                }

                leaderboardData.getSingleUserObj().toString();

                PreferenceManager.setWeeklyWinnerCounter(
                        leaderboardData.getSingleUserObj().getWeeklyGameWin()
                );
            }
        }
    }
}
