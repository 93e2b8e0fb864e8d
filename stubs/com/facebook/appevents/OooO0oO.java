// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.appevents;

import com.facebook.OooO0O0;
import com.facebook.OooO0oo;

import org.json.JSONObject;

/** Access-token helpers. */
public final class OooO0oO {
    public static OooO0O0 OooO0O0(JSONObject json) {
        return new OooO0O0(json);
    }

    /** Whether a current access token is set. */
    public static boolean OooO0o() {
        return OooO0oo.OooO0o.OooOOOO().current != null;
    }
}
