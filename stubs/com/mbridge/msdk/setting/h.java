// Stand-in for the Mintegral SDK's settings store (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, outlined calls) call these members.
package com.mbridge.msdk.setting;

import java.util.HashMap;

public class h {
    public final HashMap<String, g> byAppId = new HashMap<>();

    /** The settings of an app id, or null before any were stored. */
    public g d(String appId) {
        return byAppId.get(appId);
    }
}
