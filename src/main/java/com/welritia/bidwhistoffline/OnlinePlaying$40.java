/*
 * Captures WeeklyLeaderboardModel for Gson by subclassing TypeToken, so erasure loses nothing.
 */
package com.welritia.bidwhistoffline;

import com.google.gson.reflect.TypeToken;
import com.melsatro.WeeklyLeaderboardModel;

class OnlinePlaying$40 extends TypeToken<WeeklyLeaderboardModel> {

    public OnlinePlaying$40() {

    }
}
