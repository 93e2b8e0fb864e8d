// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook;

import org.json.JSONObject;

/** A user profile, kept as the JSON it was cached as. */
public final class o000oOoO {
    public final JSONObject json;

    public o000oOoO(JSONObject json) {
        this.json = json;
    }
}
