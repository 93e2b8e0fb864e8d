// Stand-in for Google Mobile Ads' internal service locator (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, outlined calls) call these members.
package com.google.android.gms.ads.internal;

public final class zzv {
    private static final zzv CLOCK = new zzv();

    /** The clock. */
    public static zzv zzC() {
        return CLOCK;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
