// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.appevents;

/**
 * Fetches the profile of the current access token. The graph server can not be reached, so
 * nothing is fetched.
 */
public final class OooO {
    public static void OooO00o() {
    }
}
