/*
 * Holds one state's data and its list of cities, filled by Gson from JSON through the
 * SerializedName keys. The nested cityList array is parsed into City objects with their own keys.
 * toString writes the whole structure back to JSON. Apart from the list and the name, the fields
 * are plain integers and a flag with getter and setter pairs.
 */
package com.database;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class State {

    /**
     * Public, unlike the other fields, so it is read and written directly and has no accessors.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("state_name")
    @NonNull
    private String stateName = "";

    /**
     * The JSON key stateUnlock maps to the field isStateUnlock, which is reached through
     * isStateUnlock and setStateUnlock.
     */
    @SerializedName("stateUnlock")
    private boolean isStateUnlock;

    @SerializedName("referredFriend")
    private int referredFriend;

    @SerializedName("requiredReferFriend")
    private int requiredReferFriend;

    @SerializedName("requiredStar")
    private int requiredStar;

    @SerializedName("stateStar")
    private int stateStar;

    @SerializedName("stateStarEarned")
    private int stateStarEarned;

    /**
     * The accessors use a raw List, so setCityList accepts any list with no element type check.
     */
    @SerializedName("cityList")
    private List<City> cityList;

    public final void setCityList(List cityList) {
        this.cityList = cityList;
    }

    public final List getCityList() {
        return this.cityList;
    }

    public final int getReferredFriend() {
        return this.referredFriend;
    }

    public final int getRequiredReferFriend() {
        return this.requiredReferFriend;
    }

    public final int getRequiredStar() {
        return this.requiredStar;
    }

    public final int getStateStar() {
        return this.stateStar;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final int getStateStarEarned() {
        return this.stateStarEarned;
    }

    public final boolean isStateUnlock() {
        return this.isStateUnlock;
    }

    public final void setReferredFriend(int referredFriend) {
        this.referredFriend = referredFriend;
    }

    public final void setRequiredReferFriend(int requiredReferFriend) {
        this.requiredReferFriend = requiredReferFriend;
    }

    public final void setRequiredStar(int requiredStar) {
        this.requiredStar = requiredStar;
    }

    public final void setStateStar(int stateStar) {
        this.stateStar = stateStar;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public final void setStateStarEarned(int stateStarEarned) {
        this.stateStarEarned = stateStarEarned;
    }

    public final void setStateUnlock(boolean isStateUnlock) {
        this.isStateUnlock = isStateUnlock;
    }

    @Override
    public final String toString() {
        // Creates a new Gson instance on each call and includes every nested City, each serialized
        // under its own annotated keys.
        return new GsonBuilder().create().toJson(this);
    }
}
