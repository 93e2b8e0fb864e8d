// Stand-in for the AppLovin SDK's internal ad service (not served; no ad network is reachable
// here): the app's lambda groups call its result hand-offs, which tell the load listener.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public final class AppLovinAdServiceImpl {

    /** Hands a loaded ad to its listener (GameEventTask kind 0). */
    public static void OooO0oO(AppLovinAdServiceImpl service, AppLovinAd ad, AppLovinAdLoadListener listener) {
        listener.adReceived(ad);
    }

    /** Tells the listener that the load failed (GameEventTask kind 1). */
    public static void OooO0OO(AppLovinAdServiceImpl service, AppLovinError error, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(error.getCode());
    }

    // restore helper: the hand-offs of BidwhistTaskRunnable kinds 7 and 8.
    /** The load failed with an internal error code: nothing more to do without the ad network. */
    public static void OooO00o(AppLovinAdServiceImpl service, com.applovin.impl.o9 error) {
    }

    /** Hands a loaded ad to its listener. */
    public static void OooO0o(AppLovinAdLoadListener listener, com.applovin.impl.sdk.ad.b ad) {
        listener.adReceived(ad);
    }
}
