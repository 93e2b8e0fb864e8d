package com.welritia.bidwhistoffline;

import android.app.Activity;

/**
 * Rides along the asset download (CallableTask kind 0) as the client's tick listener: the screen
 * the download serves and the asset names fetched one after another.
 */
public final class ProgressTicker {
    public final Activity activity;
    public final String[] files;

    public ProgressTicker(Activity activity, String[] files) {
        this.activity = activity;
        this.files = files;
    }
}
