/*
 * Captures the generic type ArrayList of SpadesScoreInfo at runtime, so Gson can turn a JSON array
 * into that list.
 */
package com.welritia.spades.views;

import com.data.SpadesScoreInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SpadesScoreBoard$1 extends TypeToken<ArrayList<SpadesScoreInfo>>
{
    public SpadesScoreBoard$1() {
    }
}
