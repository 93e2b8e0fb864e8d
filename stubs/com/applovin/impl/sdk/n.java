// Stand-in for the AppLovin SDK's internal logger (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, outlined calls) call these members.
package com.applovin.impl.sdk;

import android.util.Log;

public class n {
    /** Logs a debug line. */
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
