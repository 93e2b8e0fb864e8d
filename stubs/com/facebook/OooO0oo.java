// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook;

import android.content.Context;

/** The access token manager: its cache and the current token. */
public final class OooO0oo {
    private static OooO0oo instance;
    public final OooO0Oo OooO0O0_3;
    public OooO0O0 current;

    public OooO0oo(OooO0Oo cache) {
        this.OooO0O0_3 = cache;
    }

    public final void OooO0OO(OooO0O0 token, boolean save) {
        this.current = token;
        if (save && token != null) {
            OooO0O0_3.OooO00o.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", token.json.toString()).apply();
        }
    }

    public static final class OooO0o {
        public static synchronized OooO0oo OooOOOO() {
            if (instance == null) {
                instance = new OooO0oo(new OooO0Oo(Oooo000.OooO00o().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)));
            }
            return instance;
        }
    }
}
