/*
 * Gson model for one state: an id, a name, an unlock flag, star counts and a list of cities. Each
 * city has a name, an unlock flag, a star count and an x/y position. No getters are declared.
 */
package com.melsatro;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateData {

    @SerializedName("cityList")
    private List<CityList> mCityList;

    @SerializedName("id")
    private int mId;

    @SerializedName("state_name")
    private String mStateName;

    @SerializedName("stateUnlock")
    private Boolean mStateUnlock;

    @SerializedName("stateStar")
    private int mStateStar;

    /**
     * Filled from the JSON key stateStarEarned, not from stateStar, which maps to mStateStar.
     */
    @SerializedName("stateStarEarned")
    private int mTotalStateStar;


    public static class CityList {

        @SerializedName("city_name")
        private String mCityName;

        @SerializedName("isUnblock")
        private Boolean mIsUnblock;

        @SerializedName("star")
        private int mStar;

        @SerializedName("x")
        private int mX;

        @SerializedName("y")
        private int mY;

        public CityList() {
        }
    }
}
