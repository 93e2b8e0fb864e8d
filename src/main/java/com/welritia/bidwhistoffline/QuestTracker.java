package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.utils.PreferenceManager;

/**
 * Keeps the daily quest counters: they are saved when a game is left or won, and empty seats are
 * filled again after a short wait, one second for each seat.
 */
public final class QuestTracker {
    public static QuestTracker instance;

    public static QuestTracker getInstance() {
        if (instance == null) {
            instance = new QuestTracker();
        }
        return instance;
    }

    public void reset() {
        PreferenceManager.save();
    }

    public void refresh() {
        PreferenceManager.save();
    }

    public void waitForPlayers(Activity activity, int emptySeats, Runnable seated) {
        new Handler(Looper.getMainLooper()).postDelayed(seated, 1000L * emptySeats);
    }
}
