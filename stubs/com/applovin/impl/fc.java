// Stand-in for the AppLovin SDK's internal listener caller (the SDK is not served and its network is not reachable here): DispatchTask's
// and DelayedRoundTask's kinds call these members, which hand values on to the app's listeners.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

public class fc {
    /** Tells the Ad Review listener the creative id of the ad. */
    public static void OooO(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
        listener.onCreativeIdGenerated(creativeId, ad);
    }

    /** A postback to url failed with errorCode. */
    public static void OooOooO(AppLovinPostbackListener listener, String url, int errorCode) {
        listener.onPostbackFailure(url, errorCode);
    }

    /** The reward of ad could not be validated (errorCode). */
    public static void OooO0OO(AppLovinAdRewardListener listener, AppLovinAd ad, int errorCode) {
        listener.validationRequestFailed(ad, errorCode);
    }

    // The native ad's events handed to the app's listener
    /** Tells the listener the native ad was clicked. */
    public static void OooO0o0(boolean flag, com.applovin.mediation.nativeAds.MaxNativeAdListener listener, MaxAd ad) {
        listener.onNativeAdClicked(ad);
    }

    /** Tells the listener the native ad expired. */
    public static void OooOoo0(boolean flag, com.applovin.mediation.nativeAds.MaxNativeAdListener listener, MaxAd ad) {
        listener.onNativeAdExpired(ad);
    }
}
