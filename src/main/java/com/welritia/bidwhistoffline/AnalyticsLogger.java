/*
 * Sends Firebase Analytics events tagged with the player's unique id and chip count, both read
 * from PreferenceManager, through one lazily created shared instance. getInstance builds that
 * instance and sets its analytics field, and the two instance logging methods do nothing while
 * that field is null.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.utils.PreferenceManager;

public final class AnalyticsLogger {
    public FirebaseAnalytics analytics;
    public static AnalyticsLogger instance;

    /**
     * The context is used only on the first call; later calls return the stored instance whatever
     * context they pass.
     */
    public static AnalyticsLogger getInstance(Context context) {
        if (instance == null) {
            AnalyticsLogger logger = new AnalyticsLogger();
            logger.analytics = FirebaseAnalytics.getInstance(context);
            instance = logger;

        }
        return instance;
    }

    /** One event with no parameters. */
    public static void logEvent(FirebaseAnalytics analytics, String event) {
        analytics.logEvent(event, new Bundle());
    }

    /**
     * The argument is both the event name and the ITEM_NAME value, and the chip count goes in as a
     * string, so 250 becomes "250".
     */
    public final void logEvent(String context) {
        if (analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, PreferenceManager.getUniqueId());
            bundle.putString("Chips", String.valueOf(PreferenceManager.getChips()));
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, context);
            analytics.logEvent(context, bundle);
        }
    }

    /**
     * Sends the same payload as logEvent plus a StateName value, under the fixed event name
     * us_tour_state_unlock.
     */
    public final void logStateUnlock(String stateName) {
        if (analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, PreferenceManager.getUniqueId());
            bundle.putString("Chips", String.valueOf(PreferenceManager.getChips()));
            bundle.putString("StateName", stateName);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "us_tour_state_unlock");
            analytics.logEvent("us_tour_state_unlock", bundle);
        }
    }

    /** The sum of four counts, as GameState.computeBid adds them up (bidwhist). */
    public static int combineCounts(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
