// Stand-in for the Vungle ads SDK (not served here; no ad server exists); only the members the app calls,
// written from its callers. Obfuscated names are the ones the app's lambda groups use.
package com.vungle.ads;

/** An ad of one placement; its listener hears the ad's events. */
public abstract class BaseAd {
    public final String placementId;
    public BaseAdListener adListener;

    protected BaseAd(String placementId) {
        this.placementId = placementId;
    }
}
