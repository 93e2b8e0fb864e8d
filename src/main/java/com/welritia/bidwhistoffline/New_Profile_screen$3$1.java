/*
 * Captures the generic type List<StateWithCities> in a TypeToken subclass so that Gson can read
 * the full type at runtime despite erasure.
 */
package com.welritia.bidwhistoffline;

import com.database.StateWithCities;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class New_Profile_screen$3$1 extends TypeToken<List<StateWithCities>> {
    public New_Profile_screen$3$1() {}
}
