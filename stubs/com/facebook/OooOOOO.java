// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook;

import android.content.Context;

/** The profile manager: its cache and the current profile. */
public final class OooOOOO {
    public static final OooO0OO OooO0o = new OooO0OO();
    public final Object OooO0O0;
    public o000oOoO OooO0OO;

    public OooOOOO(OooO0Oo cache) {
        this.OooO0O0 = cache;
    }

    public final void OooO00o(o000oOoO profile, boolean save) {
        this.OooO0OO = profile;
        if (save && profile != null) {
            ((OooO0Oo) OooO0O0).OooO00o.edit().putString("com.facebook.ProfileManager.CachedProfile", profile.json.toString()).apply();
        }
    }

    static OooOOOO create() {
        return new OooOOOO(new OooO0Oo(Oooo000.OooO00o().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)));
    }
}
