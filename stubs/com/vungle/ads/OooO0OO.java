// Stand-in for the Vungle ads SDK (not served here; no ad server exists); only the members the app calls,
// written from its callers. Obfuscated names are the ones the app's lambda groups use.
package com.vungle.ads;

import android.view.View;

/** A native ad: its view being seen counts as an impression. */
public class OooO0OO extends BaseAd {
    public OooO0OO(String placementId) {
        super(placementId);
    }

    public static void OooO0Oo(OooO0OO ad, View view) {
        if (ad.adListener != null) {
            ad.adListener.onAdImpression(ad);
        }
    }
}
