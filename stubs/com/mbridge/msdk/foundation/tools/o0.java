// Stand-in for the Mintegral SDK's internal log helper (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, outlined calls) call these members.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class o0 {
    /** Logs a debug line. */
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs an error line. */
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
