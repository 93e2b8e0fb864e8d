/*
 * Gson model of one weekly leaderboard entry, read only through getters; boxed fields stay null
 * when their JSON key is absent, while the primitive winnerCounter stays 0.
 */
package com.melsatro;

import com.google.gson.annotations.SerializedName;

public class WeeklyWinnerUser {

    @SerializedName("rank")
    private Long rank;

    /**
     * Gson matches keys case-sensitively, so only a capitalized "Reward" key in the JSON fills
     * this field.
     */
    @SerializedName("Reward")
    private Long Reward;

    /**
     * Stored but exposed only through toString; no getter returns it.
     */
    @SerializedName("isRewardCollected")
    private Boolean mIsRewardCollected;


    @SerializedName("unique_id")
    private String mUniqueId;


    @SerializedName("userName")
    private String mUserName;

    @SerializedName("user_pic")
    private String mUserPic;


    @SerializedName("weeklyGameWin")
    private Long mWeeklyGameWin;
    // the user's weekly winner counter, which the main menus store (setWeeklyWinnerCounter).
    @SerializedName("winnerCounter")
    private long winnerCounter;


    public static class Builder {
        private Boolean mIsRewardCollected;
        private String mUniqueId;
        private String mUserName;
        private String mUserPic;
        private Long mWeeklyGameWin;

    }

    public final Long getRank() {
        return rank;
    }

    public final Long getReward() {
        return Reward;
    }

    public final String getUniqueId() {
        return mUniqueId;
    }

    public final String getUserName() {
        return mUserName;
    }

    public final Long getWeeklyGameWin() {
        return mWeeklyGameWin;
    }

    public final String getUserPic() {
        return mUserPic;
    }

    /**
     * Prints every field except winnerCounter; boxed values missing from the JSON appear as null.
     */
    @Override
    public final String toString() {
        return "WeeklyWinnerUser{" +
                "mIsRewardCollected=" + mIsRewardCollected +
                ", mUniqueId='" + mUniqueId + '\'' +
                ", mUserName='" + mUserName + '\'' +
                ", mUserPic='" + mUserPic + '\'' +
                ", mWeeklyGameWin=" + mWeeklyGameWin +
                ", Reward=" + Reward +
                ", rank=" + rank +
                '}';
    }

    /**
     * Yields 0 rather than null when the response carried no winnerCounter.
     */
    public final long getWinnerCounter() {
        return winnerCounter;
    }
}
