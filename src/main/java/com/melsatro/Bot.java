/*
 * Gson model for a response whose data key holds entries with badge, id, gender, pp and un
 * strings; only badge, pp and un have getters.
 */
package com.melsatro;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bot {

    @SerializedName("data")
    private List<Data> data;

    @SerializedName("en")
    private String en;

    @SerializedName("flag")
    private Boolean flag;

    @SerializedName("text")
    private String text;

    /**
     * Returns the list without its element type; elements are Bot.Data, and it is null when the
     * JSON has no data key.
     */
    public final List getData() {
        return data;
    }

    public static class Data {

        @SerializedName("badge")
        private String badge;

        @SerializedName("_id")
        private String _id;

        @SerializedName("gender")
        private String gender;

        @SerializedName("pp")
        private String pp;

        @SerializedName("un")
        private String un;

        public final String getBadge() {
            return badge;
        }

        public final String getPp() {
            return pp;
        }

        public final String getUn() {
            return un;
        }
    }
}
