// Stand-in for the Vungle ads SDK (not served here; no ad server exists); only the members the app calls,
// written from its callers. Obfuscated names are the ones the app's lambda groups use.
package com.vungle.ads;

import android.view.View;

/** A banner ad: its view being seen counts as an impression. */
public class OooO00o extends BaseAd {
    public OooO00o(String placementId) {
        super(placementId);
    }

    public static void OooO00o(OooO00o ad, View view) {
        if (ad.adListener != null) {
            ad.adListener.onAdImpression(ad);
        }
    }
}
