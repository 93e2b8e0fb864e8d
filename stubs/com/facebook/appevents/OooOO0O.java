// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** The app-events logger: events are queued until a flush. */
public final class OooOO0O {
    static final List<OooO0o0> queue = new CopyOnWriteArrayList<>();
    private static ScheduledThreadPoolExecutor executor;
    public final Context context;
    public final String applicationId;

    public OooOO0O(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    public static synchronized ScheduledThreadPoolExecutor OooO0O0() {
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(1);
        }
        return executor;
    }

    public final void OooO0Oo(String eventName, Bundle params) {
        queue.add(new OooO0o0(eventName, params));
    }
}
