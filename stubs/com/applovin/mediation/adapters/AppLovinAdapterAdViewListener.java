// Stand-in for the AppLovin SDK's mediation ad-view listener (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public AppLovinAd lastAd;

    /** Keeps the ad the view shows. */
    public static void OooO00o(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
        listener.lastAd = ad;
    }
}
