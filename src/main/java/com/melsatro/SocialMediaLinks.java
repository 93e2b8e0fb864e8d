/*
 * Serializable list of reward entries plus a toLaunch flag; toString renders both as JSON.
 */
package com.melsatro;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class SocialMediaLinks implements Serializable {

    private boolean toLaunch;
    private List<SocialMedia> data;

    public final List getData() {
        return data;
    }

    public final boolean isToLaunch() {
        return toLaunch;
    }

    /**
     * One-way reset, because no method here sets toLaunch back to true.
     */
    public final void clearToLaunch() {
        this.toLaunch = false;
    }

    @NonNull
    @Override
    public final String toString() {
        final Gson gson = new Gson();
        return gson.toJson(this);
    }
}
