/*
 * Gson type token naming WeeklyLeaderboardModel as the target type for deserialising one such
 * object.
 */
package com.welritia.bidwhistoffline;

import com.google.gson.reflect.TypeToken;
import com.melsatro.WeeklyLeaderboardModel;

class BidwhistSubAct$9 extends TypeToken<WeeklyLeaderboardModel> {
    public BidwhistSubAct$9() {
    }
}
