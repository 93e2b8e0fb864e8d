/*
 * Gson type token subclass that captures the generic type List<StateWithCities>, so that list can
 * be deserialized with its element type intact.
 */
package com.welritia.bidwhistoffline;

import com.database.StateWithCities;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class StateListTypeToken2 extends TypeToken<List<StateWithCities>> {
    public StateListTypeToken2() {}
}
