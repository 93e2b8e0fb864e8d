/*
 * Gson model for one public table entry: an id, bv, category, link, mode, a count, two int flags
 * and a nested min/max Point. Getters expose every field except link, which appears only in
 * toString. Point prints its own fields, so the outer toString shows the range inline.
 */
package com.melsatro;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ModelPublicTable {

    /**
     * Boxed Long, so it is null when the key is missing, unlike the int fields, which default to
     * 0.
     */
    @SerializedName("bv")
    private Long bv;

    @SerializedName("category")
    private String category;

    @SerializedName("count")
    private int count;

    @SerializedName("_isSolo")
    private int _isSolo;

    @SerializedName("isBotTable")
    private int isBotTable;

    @SerializedName("link")
    private String link;

    @SerializedName("mode")
    private String mode;

    @SerializedName("point")
    private Point point;

    @SerializedName("_id")
    private String _id;

    public final Long getBv() {
        return bv;
    }

    public final String getCategory() {
        return category;
    }

    public final int getCount() {
        return count;
    }

    public final int getIsBotTable() {
        return isBotTable;
    }

    public final Point getPoint() {
        return point;
    }

    public final String getMode() {
        return mode;
    }

    public final String get_id() {
        return _id;
    }

    public final int get_isSolo() {
        return _isSolo;
    }

    /**
     * count is wrapped in single quotes although it is an int, e.g. count='4'.
     */
    @NonNull
    @Override
    public final String toString() {
        // A missing point prints null, like the other fields. _isSolo is not printed.
        return "ModelPublicTable{"
                + "_id='"
                + this._id
                + '\''
                + ", bv="
                + this.bv
                + ", category='"
                + this.category
                + '\''
                + ", link='"
                + this.link
                + '\''
                + ", count='"
                + this.count
                + '\''
                + ", point="
                + this.point
                + ", mode='"
                + this.mode
                + '\''
                + ", isBotTable="
                + this.isBotTable
                + '}';
    }

    /**
     * Both bounds are kept as strings, so any caller that parses them must handle null or
     * non-numeric text.
     */
    public static class Point {

        @SerializedName("max")
        private String max;

        @SerializedName("min")
        private String min;

        public final String getMax() {
            return max;
        }

        public final String getMin() {
            return min;
        }

        @NonNull
        @Override
        public final String toString() {
            // Prints min before max, both quoted, e.g. Point{min='100', max='500'}.
            return "Point{"
                    + "min='"
                    + this.min
                    + '\''
                    + ", max='"
                    + this.max
                    + '\''
                    + '}';
        }
    }
}
