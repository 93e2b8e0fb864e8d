// Stand-in for the ironSource SDK's Logger (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, outlined calls) call these members.
package com.ironsource.sdk.utils;

import android.util.Log;

public final class Logger {
    /** Logs an info line. */
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
