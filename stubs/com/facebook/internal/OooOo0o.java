// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.internal;

/** Fetched app settings. */
public final class OooOo0o {
    // restore helper: ActionCallback.sendActivationEvent reads whether the settings allow the send.
    public boolean OooO;

    // The restrictive data rules of the settings (JSON text), if any
    public String OooOOO;
}
