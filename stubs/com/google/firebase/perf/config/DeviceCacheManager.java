// Stand-in for Performance Monitoring's device cache (Firebase's SDKs run only with a configured Firebase project
// and Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk
// names that the published classes lack): the app's lambda groups call these members,
// which hand values on or do nothing.
package com.google.firebase.perf.config;

import android.content.Context;

public class DeviceCacheManager {
    public Context context;

    /** Keeps the application context the cache reads from (ActionRunnable kind 4). */
    public static void OooO00o(DeviceCacheManager manager, Context context) {
        manager.context = context.getApplicationContext();
    }
}
