// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.internal;

import java.util.Objects;

/** Argument validation. */
public final class Oooo0oo {
    public static void OooO0oo(Object value) {
        Objects.requireNonNull(value, "Argument cannot be null");
    }
}
