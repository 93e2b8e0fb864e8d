/*
 * Captures the generic type ArrayList<ScoreInfo> so Gson can deserialize into it.
 */
package com.welritia.bidwhistoffline;

import com.data.ScoreInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class NewPlaying$44 extends TypeToken<ArrayList<ScoreInfo>> {
    public NewPlaying$44() {
    }
}
