// Stand-in for the AppLovin MAX SDK (not served; no ad network is reachable here):
// the ad shown when the app comes to the front.
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd extends MaxFullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void showAd() {
        present(null);
    }
}
