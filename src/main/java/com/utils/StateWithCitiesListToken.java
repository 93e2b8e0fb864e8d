/*
 * Gson TypeToken subclass that keeps the List<StateWithCities> element type for deserialization.
 */
package com.utils;

import com.database.StateWithCities;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class StateWithCitiesListToken extends TypeToken<List<StateWithCities>> {
}
