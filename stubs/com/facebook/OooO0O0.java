// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook;

import org.json.JSONObject;

/** An access token, kept as the JSON it was cached as. */
public final class OooO0O0 {
    public final JSONObject json;

    public OooO0O0(JSONObject json) {
        this.json = json;
    }
}
