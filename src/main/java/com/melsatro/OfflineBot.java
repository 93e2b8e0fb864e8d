/*
 * Gson-mapped bot with an id, an index, badge, gender, pp and un strings, and an int standupGame.
 * Every field except index has a setter. toString serialises the object back to JSON.
 */
package com.melsatro;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class OfflineBot {

    public final void setGender(String gender) {
        this.gender = gender;
    }

    @SerializedName("_id")
    private String id;

    /**
     * With no setter, it keeps the deserialised value, or 0 when the key is missing.
     */
    @SerializedName("index")
    private int index; // store player index

    @SerializedName("badge")
    private String badge;

    @SerializedName("gender")
    private String gender;

    @SerializedName("pp")
    private String pp;

    @SerializedName("un")
    private String un;

    @SerializedName("standupGame")
    private int standupGame;

    public final String getBadge() {
        return badge;
    }

    public final String getGender() {
        return gender;
    }

    public final String getId() {
        return id;
    }

    public final int getIndex() {
        return index;
    }

    public final int getStandupGame(){ return standupGame; }

    public final String getPp() {
        return pp;
    }

    public final String getUn() {
        return un;
    }

    public final void setBadge(String badge) {
        this.badge = badge;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPp(String pp) {
        this.pp = pp;
    }

    public final void setStandupGame(int standupGame) {
        this.standupGame = standupGame;
    }

    public final void setUn(String un) {
        this.un = un;
    }

    @NonNull
    @Override
    public final String toString(){
        // Builds a new Gson on each call. The output uses the @SerializedName keys and, by Gson's
        // default, leaves out null fields, e.g. {"_id":"a1","index":2,"standupGame":0}.
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this);
    }
}
