// Stand-in for the AppLovin SDK's internal listener dispatch (the SDK is not served; no ad network is reachable here):
// DelayedRoundTask's kinds 16 and 17 hand a failure on to the app's listener through it.
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

public class fc {
    /** A postback to url failed with errorCode. */
    public static void OooOooO(AppLovinPostbackListener listener, String url, int errorCode) {
        listener.onPostbackFailure(url, errorCode);
    }

    /** The reward of ad could not be validated (errorCode). */
    public static void OooO0OO(AppLovinAdRewardListener listener, AppLovinAd ad, int errorCode) {
        listener.validationRequestFailed(ad, errorCode);
    }
}
