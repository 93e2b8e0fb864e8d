// Stand-in for an ironSource SDK internal worker (the SDK is not served and its network is not reachable here):
// PqTaskRunnable's kinds run its steps for a request and a listener; with no network there is
// nothing to fetch, so no result reaches the listener.
package com.ironsource;

import android.content.Context;

public class pq {
    public static void OooO0O0(Context context, iq request, hq listener) {
    }

    public static void OooO0OO(Context context, iq request, hq listener) {
    }
}
