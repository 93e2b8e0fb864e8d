/*
 * Gson TypeToken subclass that captures WeeklyLeaderboardModel as a runtime type.
 */
package com.welritia.bidwhistoffline;

import com.google.gson.reflect.TypeToken;
import com.melsatro.WeeklyLeaderboardModel;

    class DashBoard$5 extends TypeToken<WeeklyLeaderboardModel> {
        public DashBoard$5() {
        }
    }
