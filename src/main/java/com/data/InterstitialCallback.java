/*
 * Forwards an interstitial ad's show, dismissal and show failure to an AdvertiseCallback and keeps
 * the GoogleAds isAdShowing flag in step. The package-level fields callback, activity and ads must
 * be set before the SDK calls it; ads and activity must be non-null, and callback may be null.
 */
package com.data;

import android.app.Activity;

import com.welritia.bidwhistoffline.AnalyticsLogger;
import com.welritia.bidwhistoffline.DashBoard;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

class InterstitialCallback extends FullScreenContentCallback {
    AdvertiseCallback callback;
    Activity activity;
    GoogleAds ads;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        super.onAdDismissedFullScreenContent();
        if (callback != null) {
            callback.AfterAdShown();
        }
        ads.setAdShowing(false);

        // Dismissal and show failure send the dashboard handler the same message code.
        if (DashBoard.handler != null) {
            DashBoard.handler.sendEmptyMessage(5568);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Called when ad fails to show.
        ads.setAdShowing(false);
        if (callback != null) {
            callback.OnAdShownFailed(adError.getMessage());
        }

        if (DashBoard.handler != null) {
            DashBoard.handler.sendEmptyMessage(5568);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        super.onAdShowedFullScreenContent();
        ads.setAdShowing(true);

        // ads must still hold the shown interstitial here; the event name is picked by comparing
        // its unit id with the unit loadInterstitialAd requests.
        if (ads.getInterstitialAd().getAdUnitId() != null) {
            ads.getInterstitialAd().getResponseInfo().getMediationAdapterClassName();
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            if (ads.getInterstitialAd().getAdUnitId().equals("YOUR_INTERSTITIAL_AD_UNIT_ID")) {
                AnalyticsLogger.logEvent(firebaseAnalytics, "inter_ad_backup_show");
            } else {
                AnalyticsLogger.logEvent(firebaseAnalytics, "inter_ad_show");
            }
        }

    }

}
