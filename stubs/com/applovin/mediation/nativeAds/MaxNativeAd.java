// A stand-in for the AppLovin MAX SDK's MaxNativeAd, here because the ad SDK cannot be had in this build.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    private final long expiresAt;
    public int clicks;

    public MaxNativeAd(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() > expiresAt;
    }
}
