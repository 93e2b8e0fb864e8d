// Stand-in for the AppLovin SDK's JSON helpers (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, outlined calls) call these members.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    /** The array under key, or the fallback when there is none. */
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray fallback) {
        JSONArray array = json == null ? null : json.optJSONArray(key);
        return array != null ? array : fallback;
    }
}
