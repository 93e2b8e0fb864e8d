/*
 * Carries one player's result for a winner display, built either as a round entry (pp, name,
 * index, points and the round flag) or as a standings entry with id, rank and chips. Fields the
 * chosen constructor skips keep 0, false or null until setId, setRank or setChips fill them.
 * Instances are mutable and are rendered as JSON by toString.
 */
package com.melsatro;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class WinnerInfo {
    private String id;
    private int index;
    private int rank;
    private String pp;
    private String name;
    private int point;
    private long chips;
    private boolean isRound;


    public WinnerInfo(String pp, String name, int index, int point, boolean isRound) {
        this.index = index;
        this.point = point;
        this.name = name;
        this.pp = pp;
        this.isRound = isRound;
    }

    /**
     * Leaves isRound false, so entries built this way read as non-round results.
     */
    public WinnerInfo(int index, String id, int point, int rank, long chips, String pp, String name) {
        this.index = index;
        this.id = id;
        this.point = point;
        this.rank = rank;
        this.chips = chips;
        this.pp = pp;
        this.name = name;
    }

    public final void setChips(long chips) {
        this.chips = chips;
    }

    public final long getChips() {
        return chips;
    }

    public final String getId() {
        return id;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPp() {
        return this.pp;
    }

    public final int getPoint() {
        return this.point;
    }

    public final int getRank() {
        return this.rank;
    }

    public final boolean isRound() {
        return isRound;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Serializes all eight fields with a default Gson, which leaves out null strings, such as an
     * id never set.
     */
    @Override
    public final String toString() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        return gson.toJson(this);
    }
}
