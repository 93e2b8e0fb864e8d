/*
 * Captures WeeklyLeaderboardModel as a Gson target type for the handler's mode 0.
 */
package com.welritia.spades;

import com.google.gson.reflect.TypeToken;
import com.melsatro.WeeklyLeaderboardModel;

class OnlinePlayingSpades$31 extends TypeToken<WeeklyLeaderboardModel> {

    public OnlinePlayingSpades$31() {

    }
}
