// Stand-in for the Vungle ads SDK (not served here; no ad server exists): the native ad's error step the app's lambda groups
// call (ActionRunnable kind 23), under the obfuscated name they use.
package com.vungle.ads;

import com.welritia.bidwhistoffline.AdEvent;

public final class OooO0OO$OooO0O0 {
    /** The ad failed (no ad server here): no listener of the app hears failures, so nothing follows. */
    public static void OooO0OO(OooO0OO ad, AdEvent error) {
    }

    // The native ad's other steps; with no ad server none has
    // anything to do
    public static void OooO0o0(OooO0OO ad) {
    }

    public static void OooO0Oo(OooO0OO ad) {
    }

    public static void OooO00o(OooO0OO ad) {
    }

    public static void OooO0o(OooO0OO ad) {
    }

    public static void OooO0O0(OooO0OO ad) {
    }
}
