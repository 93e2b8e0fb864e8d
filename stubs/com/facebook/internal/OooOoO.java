// Stand-in for the Facebook Android SDK's fetched-app-settings manager (obfuscated internal name, as the app's copies
// call it); here because the SDK is not served and its server is not reachable: no settings are ever fetched, so an
// app id has none.
package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

public final class OooOoO {
    public static final OooOoO OooO00o = new OooOoO();
    public static final Map<String, OooOo0o> fetched = new HashMap<>();

    /** The settings fetched for the app id, or null while none were fetched. (RestrictiveEventConfig) */
    public static OooOo0o OooO0o(String appId, boolean forceRequery) {
        return appId == null ? null : fetched.get(appId);
    }
}
