/*
 * Gson type token whose generic supertype keeps the element type List<Leaderbord> readable at
 * runtime.
 */
package com.welritia.bidwhistoffline;

import com.data.Leaderbord;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BidwhistSubAct$5$1 extends TypeToken<List<Leaderbord>> {
    public BidwhistSubAct$5$1() {
    }
}
