/*
 * Captures the WeeklyLeaderboardModel type as a Gson TypeToken for deserialization.
 */
package com.welritia.bidwhistoffline;

import com.google.gson.reflect.TypeToken;
import com.melsatro.WeeklyLeaderboardModel;

class NewPlaying$49 extends TypeToken<WeeklyLeaderboardModel> {
    public NewPlaying$49() {
    }
}
