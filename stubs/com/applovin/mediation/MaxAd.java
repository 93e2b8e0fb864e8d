// A stand-in for the AppLovin MAX SDK's MaxAd, here because the ad SDK cannot be had in this build.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAd {
    private final MaxNativeAd nativeAd;

    public MaxAd(MaxNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public MaxNativeAd getNativeAd() {
        return nativeAd;
    }
}
