/*
 * Captures WeeklyLeaderboardModel as a Gson target type for the handler's non-zero modes.
 */
package com.welritia.spades;

import com.google.gson.reflect.TypeToken;
import com.melsatro.WeeklyLeaderboardModel;

class OnlinePlayingSpades$10 extends TypeToken<WeeklyLeaderboardModel> {

    public OnlinePlayingSpades$10() {

    }
}
