package com.welritia.bidwhistoffline;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Sets up the app's HTTP client: requests without a client of their own run on the one given
 * here.
 */
public final class ConfigUpdater {
    public static void apply(Context context, OkHttpClient client) {
        HttpClientUtils.client = client;
    }
}
