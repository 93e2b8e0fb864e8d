/*
 * Gson TypeToken capturing ArrayList<ScoreInfo>, the same type as ScoreInfoListToken, for
 * deserializing scores.
 */
package com.welritia.spades.views;

import com.data.ScoreInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ScoreInfoListToken2 extends TypeToken<ArrayList<ScoreInfo>> {
    public ScoreInfoListToken2() {}
}
