/*
 * Gson TypeToken subclass that keeps the ArrayList<ScoreInfo> element type through type erasure.
 */
package com.welritia.spades.views;

import com.data.ScoreInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ScoreInfoListToken extends TypeToken<ArrayList<ScoreInfo>> {
    public ScoreInfoListToken() {}
}
