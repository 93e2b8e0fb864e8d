// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.internal;

import com.facebook.OooO0OO;

/** Holds the SDK logger. */
public final class OoooO0 {
    public static final OooO0OO OooO0OO = new OooO0OO();
}
