/*
 * Loads and shows either an interstitial or a rewarded ad, as chosen by adType. loadAd requests
 * the ad with the inherited context and ad unit and supplies the load callback from the matching
 * handler. show then displays whatever is held in the inherited ad field, or reports an error
 * built from the ad unit when that field is null. adCallback must be an InterstitialHandler for
 * type 0 and a RewardHandler otherwise, or the casts fail.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class InterstitialOrRewardedAd extends AdLoaderBase implements ActivityCallback2 {
    // 0 = interstitial, anything else = rewarded
    public final int adType;

    public InterstitialOrRewardedAd(Context context, TextFields textFields, AdLoaderBase.ErrorHandler gameeventlistener, AdListenerProvider adlistenerprovider, int i) {
        super(context, textFields, gameeventlistener, adlistenerprovider, 1);
        this.adType = i;
    }

    @Override
    public final void show(Activity activity) {
        switch (this.adType) {
            case 0:
                InterstitialAd interstitialAd = (InterstitialAd) this.ad;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    return;
                } else {
                    // With no ad held, the error handler is told and nothing is shown.
                    this.errorHandler.handleError(AdError2.from(this.adUnit));
                    return;
                }
            default:
                RewardedAd rewardedAd = (RewardedAd) this.ad;
                if (rewardedAd != null) {
                    // The reward listener comes from the same RewardHandler whose load callback
                    // loadAd used.
                    rewardedAd.show(activity, ((RewardHandler) this.adCallback).rewardListener);
                    return;
                } else {
                    this.errorHandler.handleError(AdError2.from(this.adUnit));
                    return;
                }
        }
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        switch (this.adType) {
            case 0:
                InterstitialAd.load(this.context, this.adUnit.third, adRequest, ((InterstitialHandler) this.adCallback).loadCallback);
                return;
            default:
                RewardedAd.load(this.context, this.adUnit.third, adRequest, ((RewardHandler) this.adCallback).loadCallback);
                return;
        }
    }
}
