/*
 * Logs each paid impression of an interstitial ad to Firebase Analytics, with the same keys as the
 * app-open listener but a fixed ad-unit string and ad_type interstitial. The adapter name comes
 * from the interstitial that adCallback holds when the event fires.
 */
package com.data;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class InterstitialPaidEventListener implements OnPaidEventListener {
    public final GoogleAds adCallback;
    public final Activity activity;

    public InterstitialPaidEventListener(GoogleAds adCallback, Activity activity) {
        this.adCallback = adCallback;
        this.activity = activity;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Bundle params = new Bundle();
        params.putLong("valuemicros", adValue.getValueMicros());
        params.putString("currency", adValue.getCurrencyCode());
        params.putInt("precision", adValue.getPrecisionType());
        params.putString("adunitid", "YOUR_INTERSTITIAL_AD_UNIT_ID");
        params.putString("network", adCallback.getInterstitialAd()
                .getResponseInfo().getMediationAdapterClassName());
        params.putString("ad_type", "interstitial");

        // getInstance is called on every event, with the Activity used only as the context.
        FirebaseAnalytics.getInstance(activity)
                .logEvent("paid_ad_impression", params);
    }
}
