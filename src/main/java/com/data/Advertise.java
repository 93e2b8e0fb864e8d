/*
 * Models one ad entry parsed from JSON, an id, image and link exposed read-only through getters,
 * with toString serializing it back through Gson.
 */
package com.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class Advertise {

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private String link;

    @Override
    public final String toString() {
        return new Gson().toJson(this);
    }

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getLink() {
        return link;
    }
}
