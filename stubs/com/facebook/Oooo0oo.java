// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook;

import org.json.JSONObject;

/** A graph request; after it has run, its response result. */
public final class Oooo0oo {
    public static final String OooOO0 = "Request";
    public final String path;
    public final JSONObject params;
    public final Object callback;
    public OoooO0 result;

    public Oooo0oo(String path, JSONObject params, Object callback) {
        this.path = path;
        this.params = params;
        this.callback = callback;
    }

    public final OoooO0 OooO0OO() {
        return result;
    }
}
