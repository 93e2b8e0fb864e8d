/*
 * Pairs one State, which may be null, with its City list as built by getAll, and toString renders
 * both as JSON through Gson.
 */
package com.database;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.util.List;

public class StateWithCities {
    @Expose
    public List<City> cities;
    @Expose
    public State state;

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
