// Stand-in for AppLovin MAX's Google mediation adapter (the SDK and adapter are not served and no
// ad network is reachable here): only the member the app calls (StringUtils.logToAdapter).
package com.applovin.mediation.adapters;

import android.util.Log;

public class GoogleMediationAdapter {
    /** Writes an adapter log line. */
    public void log(String message) {
        Log.d("GoogleMediationAdapter", message);
    }
}
