// Stand-in for the Facebook SDK's user settings (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.facebook;

public final class OoooOoO {
    public static final class OooO00o {
        /** Loads the settings: they stay at their defaults here. */
        public static void OooO0Oo() {
        }
    }

    public static final class OooO0oO {
        public static boolean enabled;

        public static boolean OooO00o() {
            return enabled;
        }
    }
}
