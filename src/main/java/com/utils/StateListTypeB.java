/*
 * Gson type token that keeps the ArrayList<State> element type for generic deserialization.
 */
package com.utils;

import com.database.State;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StateListTypeB extends TypeToken<ArrayList<State>> {
    public StateListTypeB() {}
}
