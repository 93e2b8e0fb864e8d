// Stand-in for the AppLovin SDK's internal log helper (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, outlined calls) call these members.
package com.applovin.impl;

import android.util.Log;

public final class oc {
    /** Logs a debug line. */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
