// A stand-in for the AppLovin MAX SDK's MaxAd, here because the ad SDK cannot be had in this build.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAd {
    private final MaxNativeAd nativeAd;
    private final String adUnitId;

    public MaxAd(MaxNativeAd nativeAd) {
        this(null, nativeAd);
    }

    public MaxAd(String adUnitId, MaxNativeAd nativeAd) {
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxNativeAd getNativeAd() {
        return nativeAd;
    }
}
