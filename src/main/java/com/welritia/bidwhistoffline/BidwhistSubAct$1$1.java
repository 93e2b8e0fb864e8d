/*
 * Gson type token whose generic supertype keeps the element type List<StateWithCities> readable at
 * runtime.
 */
package com.welritia.bidwhistoffline;

import com.database.StateWithCities;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BidwhistSubAct$1$1 extends TypeToken<List<StateWithCities>> {
    public BidwhistSubAct$1$1() {
    }
}
