/*
 * Captures the generic type List<OfflineBot> for Gson, used while deserializing offline bot data.
 */
package com.welritia.bidwhistoffline;

import com.google.gson.reflect.TypeToken;
import com.melsatro.OfflineBot;

import java.util.List;

class NewPlaying$MyBackgroundTask$1 extends TypeToken<List<OfflineBot>> {
    public NewPlaying$MyBackgroundTask$1() {
    }
}
