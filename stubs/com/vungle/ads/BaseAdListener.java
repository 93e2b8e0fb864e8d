// Stand-in for the Vungle ads SDK (not served here; no ad server exists); only the members the app calls,
// written from its callers. Obfuscated names are the ones the app's lambda groups use.
package com.vungle.ads;

/** Hears an ad's events (the impression is the one the app's views report). */
public interface BaseAdListener {
    void onAdImpression(BaseAd baseAd);
}
