/*
 * Gives a City's id for int-valued mapping; any non-City argument throws ClassCastException.
 */
package com.welritia.bidwhistoffline;

import com.database.City;

import java.util.function.ToIntFunction;

public final class CityIntMapper implements ToIntFunction {
    public final int applyAsInt(Object obj) {
        return ((City) obj).getId();
    }
}
