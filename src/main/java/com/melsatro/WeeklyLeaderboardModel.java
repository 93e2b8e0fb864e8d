/*
 * Gson model for a weekly leaderboard response: prize data per rank, one user entry, the current
 * and last week's Leaderboard objects, an id, a message and a week time in milliseconds. Getters
 * cover every field except the id and the message.
 */
package com.melsatro;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeeklyLeaderboardModel {

    @SerializedName("rankPrizeData")
    private ArrayList<WeeklyRankPrizeData> rankPrizeData;

    @SerializedName("singleUserObj")
    private WeeklyWinnerUser singleUserObj;

    @SerializedName("lastWeekLeaderboard")
    private Leaderboard mLastWeekLeaderboard;

    @SerializedName("leaderboard")
    private Leaderboard mLeaderboard;

    @SerializedName("leaderboardId")
    private String mLeaderboardId;

    @SerializedName("message")
    private String mMessage;

    /**
     * Boxed Long, so it is null when the key is missing, and unboxing it to long then throws
     * NullPointerException.
     */
    @SerializedName("weekTimeMillis")
    private Long mWeekTimeMillis;

    /**
     * Unlike most list getters here, this one keeps its element type.
     */
    public final ArrayList<WeeklyRankPrizeData> getRankPrizeData() {
        return rankPrizeData;
    }

    public final WeeklyWinnerUser getSingleUserObj() {
        return singleUserObj;
    }

    public final Leaderboard getLastWeekLeaderboard() {
        return mLastWeekLeaderboard;
    }

    public final Leaderboard getLeaderboard() {
        return mLeaderboard;
    }

    public final Long getWeekTimeMillis() {
        return mWeekTimeMillis;
    }

}
