/*
 * Captures the generic type ArrayList<WinnerInfo> so Gson can deserialize into it.
 */
package com.welritia.bidwhistoffline;

import com.google.gson.reflect.TypeToken;
import com.melsatro.WinnerInfo;

import java.util.ArrayList;

class NewPlaying$30 extends TypeToken<ArrayList<WinnerInfo>> {
    public NewPlaying$30() {
    }
}
