// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook;

import android.content.SharedPreferences;

/** A cache backed by shared preferences. */
public final class OooO0Oo {
    public final SharedPreferences OooO00o;

    public OooO0Oo(SharedPreferences preferences) {
        this.OooO00o = preferences;
    }
}
