/*
 * Captures the generic type List<OfflineBot> so Gson can deserialize into it.
 */
package com.welritia.bidwhistoffline;

import com.google.gson.reflect.TypeToken;
import com.melsatro.OfflineBot;

import java.util.List;

class NewPlaying$22 extends TypeToken<List<OfflineBot>> {
    public NewPlaying$22() {
    }
}
