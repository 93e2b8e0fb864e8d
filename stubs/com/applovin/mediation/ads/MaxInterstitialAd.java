// Stand-in for the AppLovin MAX SDK (not served; no ad network is reachable here):
// a full-screen ad between screens.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

public class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void showAd(Activity activity) {
        present(null);
    }
}
