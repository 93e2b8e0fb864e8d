// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.internal;

import java.util.EnumSet;
import java.util.Set;

/** The feature manager: a feature is on once enabled (no server gate config is fetched). */
public final class OooOOoo {
    public static final OooOOoo OooO00o = new OooOOoo();
    public static final Set<OooOOo0> enabled = EnumSet.noneOf(OooOOo0.class);

    public static boolean OooO0O0(OooOOo0 feature) {
        return enabled.contains(feature);
    }
}
