// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook;

import android.util.Log;

import org.json.JSONObject;

/** Holder of the profile manager; also builds graph requests and writes the SDK log. */
public final class OooO0OO {
    private OooOOOO manager;

    public final synchronized OooOOOO OooOOOo() {
        if (manager == null) {
            manager = OooOOOO.create();
        }
        return manager;
    }

    /** A POST request to the graph path with the given parameters. */
    public static Oooo0oo OooOo(Object accessToken, String path, JSONObject params, Object callback) {
        return new Oooo0oo(path, params, callback);
    }

    public static void OooOo0(OoooO behavior, String tag, String format, Object... args) {
        Log.d(tag, behavior + ": " + String.format(format, args));
    }

    public static void OooOo00(OoooO behavior, String tag, String message) {
        Log.d(tag, behavior + ": " + message);
    }
}
