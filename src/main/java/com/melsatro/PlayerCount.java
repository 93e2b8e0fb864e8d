/*
 * Gson model for a response whose data list holds entries with an id, country, state index and
 * name, a user count and a user id list.
 */
package com.melsatro;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerCount {

    @SerializedName("data")
    private List<Data> data;

    @SerializedName("en")
    private String en;

    @SerializedName("flag")
    private Boolean flag;

    @SerializedName("text")
    private String text;

    public final List getData() {
        return data;
    }

    public static class Data {

        @SerializedName("_id")
        private String _id;

        @SerializedName("country")
        private String country;

        @SerializedName("stateIndex")
        private Long stateIndex;

        @SerializedName("stateName")
        private String stateName;

        @SerializedName("userCount")
        private Long userCount;

        /**
         * Declared as Object, so Gson produces String for JSON strings and Double for JSON
         * numbers.
         */
        @SerializedName("userIds")
        private List<Object> userIds;

        /**
         * Untyped list, null when the userIds key is missing.
         */
        public final List getUserIds() {
            return userIds;
        }
    }
}
