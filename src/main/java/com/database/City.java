/*
 * Holds one city's data, mapped to JSON keys through Gson's SerializedName annotations, and is
 * read and written by the City DAO implementations. Only id, stateName, cityName, cityUnlock and
 * star are bound by the insertion adapters and set by the row readers. entryChips, x and y have
 * getters but no setters, so they keep their defaults in objects built from table rows.
 */
package com.database;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class City {

    @SerializedName("id")
    private int id;

    @SerializedName("state_name")
    @NonNull
    private String stateName = "";

    @SerializedName("city_name")
    @NonNull
    private String cityName = "";

    /**
     * Stored in the table as an integer: 1 when true and 0 when false.
     */
    @SerializedName("cityUnlock")
    private boolean cityUnlock;

    @SerializedName("star")
    private int star;

    @SerializedName("entryChips")
    private long entryChips;

    @SerializedName("x")
    private int x;

    @SerializedName("y")
    private int y;

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final long getEntryChips() {
        return this.entryChips;
    }

    public final int getId() {
        return this.id;
    }

    public final int getStar() {
        return this.star;
    }

    public final int getX() {
        return this.x;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final int getY() {
        return this.y;
    }

    public final boolean isCityUnlock() {
        return this.cityUnlock;
    }

    public final void setCityUnlock(boolean cityUnlock) {
        this.cityUnlock = cityUnlock;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setStar(int star) {
        this.star = star;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public final String toString() {
        // Builds a new Gson instance on each call and returns the fields as a JSON object under
        // their annotated keys, such as state_name for stateName.
        return new GsonBuilder().create().toJson(this);
    }
}
