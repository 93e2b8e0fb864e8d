// Stand-in for the Facebook SDK's app-event logger (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class OooOO0O {
    public OooOO0O(Context context, String appId) {
    }

    /** Logs an event: only Facebook's network would receive it. */
    public void OooO0Oo(String eventName, Bundle parameters) {
    }
}
