/*
 * Turns the Google Mobile Ads interstitial load result into the AdListenerProvider hooks, so a
 * loaded ad goes to adLoaded and a load error goes to adFailedToLoad.
 */
package com.welritia.bidwhistoffline;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Load listener of an interstitial InterstitialOrRewardedAd. */
public final class InterstitialHandler extends AdListenerProvider {
    /**
     * The callback keeps no state of its own; hand it to an interstitial load call so that the
     * result reaches the provider.
     */
    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd ad) {
            adLoaded(ad);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            adFailedToLoad(error);
        }
    };
}
