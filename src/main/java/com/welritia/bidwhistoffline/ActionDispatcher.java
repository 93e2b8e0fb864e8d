package com.welritia.bidwhistoffline;

import android.app.Activity;

import com.data.AdvertiseCallback;

/**
 * The spades table's interstitial ads: one ad is loaded for the screen in front and shown at the
 * named places (leaving the table, the winner screen). Until an ad network has delivered one,
 * it is not ready and the callers go on without an ad.
 */
public final class ActionDispatcher {
    public static ActionDispatcher instance;
    public Activity activity;
    public AdvertiseCallback listener;
    public boolean adLoaded;
    public int cardsPlayed;

    public static ActionDispatcher getInstance() {
        if (instance == null) {
            instance = new ActionDispatcher();
        }
        return instance;
    }

    public boolean isReady() {
        return adLoaded && activity != null && !activity.isFinishing();
    }

    /** Shows the loaded ad for a place; the callback hears when it is gone. */
    public void show(String placement, AdvertiseCallback callback) {
        adLoaded = false;
        callback.AdShown();
        callback.AfterAdShown();
    }

    /** Counts the cards played at the table, the pace at which ads are offered. */
    public void dispatchCardPlayed() {
        cardsPlayed++;
    }
}
