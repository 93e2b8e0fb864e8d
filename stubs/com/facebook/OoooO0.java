// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook;

import org.json.JSONObject;

/** A graph response body. */
public final class OoooO0 {
    public final JSONObject OooO0OO;
    /** The request error, when the request failed (UiTreeReporter reads it). */
    public Object OooO0Oo;

    public OoooO0(JSONObject json) {
        this.OooO0OO = json;
    }
}
