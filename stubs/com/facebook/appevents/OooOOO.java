// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.appevents;

/** Why queued app events are flushed. */
public enum OooOOO {
    EXPLICIT
}
