/*
 * Logs each paid impression of an app-open ad to Firebase Analytics. When the ad SDK calls
 * onPaidEvent, the listener builds a Bundle with the value, currency and precision. It adds an
 * ad-unit string chosen by the flag given at construction and the mediation adapter name, then
 * sends the Bundle as a paid_ad_impression event.
 */
package com.data;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AppOpenPaidEventListener implements OnPaidEventListener {
    public final Boolean useAltAdUnit;
    public final GoogleAds adCallback;
    public final Activity activity;

    public AppOpenPaidEventListener(GoogleAds adCallback, Boolean useAltAdUnit, Activity activity) {
        this.adCallback = adCallback;
        this.useAltAdUnit = useAltAdUnit;
        this.activity = activity;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Bundle params = new Bundle();
        // The value is in micro-units of the currency, so 1500 here means 0.0015.
        params.putLong("valuemicros", adValue.getValueMicros());
        params.putString("currency", adValue.getCurrencyCode());
        params.putInt("precision", adValue.getPrecisionType());
        // Unboxing useAltAdUnit throws NullPointerException if the constructor was given null.
        params.putString("adunitid", useAltAdUnit
                ? "YOUR_APP_OPEN_AD_UNIT_ID_ALT"
                : "YOUR_APP_OPEN_AD_UNIT_ID");
        // The adapter name is read from the ad that adCallback holds when the event fires, not
        // when the listener was built.
        params.putString("network", adCallback.getAppOpenAd()
                .getResponseInfo().getMediationAdapterClassName());
        params.putString("ad_type", "appOpen");

        FirebaseAnalytics.getInstance(activity)
                .logEvent("paid_ad_impression", params);
    }
}
