// Stand-in for the ironSource SDK's logger (the SDK is not served here): only the member the app
// calls (StringUtils.logVerbose), writing to the Android log under the logger's name.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    INTERNAL;

    public void verbose(String message) {
        Log.v("IronLog." + name(), message);
    }
}
