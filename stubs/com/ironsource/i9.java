// Stand-in for the ironSource SDK's internal exception reporter (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, outlined calls) call these members.
package com.ironsource;

import android.util.Log;

public final class i9 {
    private static final i9 INSTANCE = new i9();

    public static i9 d() {
        return INSTANCE;
    }

    /** Reports a caught throwable (to the log, with no network). */
    public void a(Throwable t) {
        Log.e("IronSource", "reported", t);
    }
}
