/*
 * Holds one weekly prize tier that Gson fills from the JSON keys prize, _id and rank, all kept as
 * strings.
 */
package com.melsatro;

import com.google.gson.annotations.SerializedName;

public class WeeklyRankPrizeData {
    @SerializedName("prize")
    private String prize;
    @SerializedName("_id")
    private String _id;
    @SerializedName("rank")
    private String rank;

    public final String getRank() {
        return rank;
    }
    public final String getPrize() {
        return prize;
    }
}
