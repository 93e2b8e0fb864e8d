// Stand-in for Google Mobile Ads' internal log helper (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, outlined calls) call these members.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzdt {
    /** Logs a warning line. */
    public static void zzf(String tag, String message) {
        Log.w(tag, message);
    }
}
