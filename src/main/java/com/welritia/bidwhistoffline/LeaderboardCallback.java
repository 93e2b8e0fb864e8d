package com.welritia.bidwhistoffline;

import com.google.gson.Gson;
import com.melsatro.WeeklyLeaderboardModel;
import com.melsatro.WeeklyWinnerUser;
import com.utils.PreferenceManager;

/**
 * Parses a weekly leaderboard response with Gson and stores the user's win count in preferences.
 * The two modes differ only in the type holder passed to Gson.
 */
public final class LeaderboardCallback implements ResponseListener {

    public final int mode;
    public final OnlinePlaying activity;

    public LeaderboardCallback(OnlinePlaying activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response)
    {
        OnlinePlaying activity = this.activity;
        switch (mode)
        {

            case 0:
                DispatchHolder messenger = OnlinePlaying.actionHandler;
                activity.getClass();
                // Gson returns null for an empty response, and then the next line throws. A
                // missing single-user object throws as well.
                WeeklyLeaderboardModel weeklyLeaderboardModel = new Gson().fromJson(response, new OnlinePlaying$40().getType());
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
