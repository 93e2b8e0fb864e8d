// Stand-in for the Mintegral SDK's controller singleton (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, outlined calls) call these members.
package com.mbridge.msdk.foundation.controller;

public final class c {
    private static final c INSTANCE = new c();
    public String appId;

    public static c n() {
        return INSTANCE;
    }

    /** The app id the SDK was started with (null: never started here). */
    public String b() {
        return appId;
    }
}
