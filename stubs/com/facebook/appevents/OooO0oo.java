// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.appevents;

/** Flushes the queued app events, which only the SDK's server would receive. */
public final class OooO0oo {
    public static OooOOO lastFlushReason;

    public static void OooO0OO(OooOOO reason) {
        lastFlushReason = reason;
        OooOO0O.queue.clear();
    }
}
