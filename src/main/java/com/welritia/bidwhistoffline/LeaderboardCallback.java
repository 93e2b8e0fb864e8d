package com.welritia.bidwhistoffline;

import com.google.gson.Gson;
import com.melsatro.WeeklyLeaderboardModel;
import com.melsatro.WeeklyWinnerUser;
import com.utils.PreferenceManager;

/**
 * Parses a weekly leaderboard response with Gson and stores the user's win count in preferences.
 * The two modes differ only in the type holder passed to Gson. Mode 2 takes the Spades lobby's
 * leaderboard to its dialog.
 */
public final class LeaderboardCallback implements ResponseListener {

    public final int mode;
    public final OnlinePlaying activity;
    public final SpadesSubActivity lobby;

    public LeaderboardCallback(OnlinePlaying activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.lobby = null;
    }

    public LeaderboardCallback(SpadesSubActivity lobby)
    {
        this.mode = 2;
        this.activity = null;
        this.lobby = lobby;
    }

    @Override
    public final void onResponse(String response)
    {
        OnlinePlaying activity = this.activity;
        switch (mode)
        {

            case 2:
                // The Spades lobby's Leaders: the server's players, the player's own row last, then the dialog.
                lobby.gameManager.dismissProgress();
                if (response != null) {
                    lobby.gameManager.leaderboardItems = new Gson().fromJson(response, new DashBoard$8$1().getType());
                    lobby.showLeaderboardDialog();
                }
                break;

            case 0:
                DispatchHolder messenger = OnlinePlaying.actionHandler;
                activity.getClass();
                // Gson returns null for a null or empty response, and then nothing is stored. A
                // missing single-user object throws.
                WeeklyLeaderboardModel weeklyLeaderboardModel = new Gson().fromJson(response, new OnlinePlaying$40().getType());
                if (weeklyLeaderboardModel == null) {
                    break;
                }
                WeeklyWinnerUser singleUserObj = weeklyLeaderboardModel.getSingleUserObj();
                PreferenceManager.setWeeklyWinnerCounter(singleUserObj.getWeeklyGameWin());

                break;

            default:
                DispatchHolder currentMessenger = OnlinePlaying.actionHandler;
                activity.getClass();
                WeeklyLeaderboardModel weeklyLeaderboardModel1 = new Gson().fromJson(response, new OnlinePlaying$10().getType());
                WeeklyWinnerUser single_user_obj = weeklyLeaderboardModel1.getSingleUserObj();
                PreferenceManager.setWeeklyWinnerCounter(single_user_obj.getWeeklyGameWin());

                break;
        }
    }
}
