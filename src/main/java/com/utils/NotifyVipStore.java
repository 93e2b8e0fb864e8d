/*
 * Handles a broadcast by reading its "from" string extra and, for four recognised values, passing
 * an empty string to one or two PreferenceManager methods per value.
 */
package com.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotifyVipStore extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Checked first so the equals calls below run only when the extra exists; intents without
        // it are ignored.
        if (!intent.hasExtra("from")) {
            return;
        }
        if (intent.getStringExtra("from").equals("vip_avatar")) {
            PreferenceManager.W1("");
            PreferenceManager.Y1("");
            return;
        }
        if (intent.getStringExtra("from").equals("vip_badge")) {
            PreferenceManager.Z1("");
            return;
        }
        if (intent.getStringExtra("from").equals("vip_card")) {
            PreferenceManager.b2("");
            PreferenceManager.d2("");
            return;
        }
        // Any value other than the four handled ones returns here unchanged.
        if (!intent.getStringExtra("from").equals("vip_table")) {
            return;
        }
        PreferenceManager.e2("");
        PreferenceManager.g2("");
    }
}
