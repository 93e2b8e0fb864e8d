// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook;

/** User settings: whether the SDK may log app events automatically (off unless set). */
public final class OoooOoO {
    public static volatile boolean autoLogEnabled;

    public static boolean OooO0O0() {
        return autoLogEnabled;
    }

    // restore helper: ActionCallback.sendActivationEvent loads the settings, then asks the flag.
    public static final class OooO00o {
        /** Loads the settings: they stay as set here. */
        public static void OooO0Oo() {
        }
    }

    public static final class OooO0oO {
        public static boolean OooO00o() {
            return autoLogEnabled;
        }
    }
}
