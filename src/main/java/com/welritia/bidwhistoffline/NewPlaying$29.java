/*
 * Captures the generic type ArrayList<Player> so Gson can deserialize into it.
 */
package com.welritia.bidwhistoffline;

import com.google.gson.reflect.TypeToken;
import com.melsatro.Player;

import java.util.ArrayList;

class NewPlaying$29 extends TypeToken<ArrayList<Player>> {
    public NewPlaying$29() {
    }
}
