// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.internal;

/** Told whether a checked feature is enabled. */
public interface OooOOOo {
    void OooO0OO(boolean enabled);
}
