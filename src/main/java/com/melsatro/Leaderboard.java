/*
 * Gson model for one leaderboard: an id, an active flag, start and end date strings, and a users
 * list, which is the only field with a getter.
 */
package com.melsatro;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Leaderboard {

    @SerializedName("endDate")
    private String mEndDate;

    @SerializedName("isActive")
    private Boolean mIsActive;

    @SerializedName("leaderboardId")
    private String mLeaderboardId;

    @SerializedName("startDate")
    private String mStartDate;

    @SerializedName("_id")
    private String m_id;

    @SerializedName("users")
    private ArrayList<WeeklyWinnerUser> mWeeklyWinnerUsers;

    public Leaderboard() {
    }

    /**
     * Returns the users list untyped; elements are WeeklyWinnerUser, and it is null when the JSON
     * has no users key.
     */
    public final ArrayList getWeeklyWinnerUsers() {
        return mWeeklyWinnerUsers;
    }

    public static class Builder {
        private String m_id;
        private String mEndDate;
        private Boolean mIsActive;
        private String mLeaderboardId;
        private String mStartDate;
        private ArrayList<WeeklyWinnerUser> mWeeklyWinnerUsers;

    }
}
