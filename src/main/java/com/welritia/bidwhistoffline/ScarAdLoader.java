/*
 * Contract for loading banner, interstitial and rewarded ads. Each takes a context, a TextFields
 * value and the matching handler; banners also take the BannerView to fill and two ints.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public interface ScarAdLoader {
    void loadBannerAd(Context context, BannerView bannerView, TextFields fields, int i, int i2, ScarBannerAdHandler scarBannerAdHandler);

    void loadInterstitialAd(Context context, TextFields fields, ScarInterstitialAdHandler scarInterstitialAdHandler);

    void loadRewardedAd(Context context, TextFields fields, ScarRewardedAdHandler scarRewardedAdHandler);
}
