// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.login;

import android.util.Log;

/** Logs login steps. */
public class LoginLogger {
    public void log(String step, String message) {
        Log.d("LoginLogger", step + ": " + message);
    }
}
