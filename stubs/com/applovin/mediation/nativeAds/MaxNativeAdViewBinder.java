// A stand-in for the AppLovin MAX SDK's MaxNativeAdViewBinder, here because the ad SDK cannot be had in this build.
package com.applovin.mediation.nativeAds;

/**
 * Setters write into one mutable binder that build returns as is, so later setter calls change it;
 * the SDK's build makes a new binder with final fields.
 */
public class MaxNativeAdViewBinder {
    public final int layoutResourceId;
    public int titleTextViewId, bodyTextViewId, advertiserTextViewId, iconImageViewId, mediaContentViewGroupId,
            optionsContentViewGroupId, starRatingContentViewGroupId, callToActionButtonId;

    MaxNativeAdViewBinder(int layoutResourceId) {
        this.layoutResourceId = layoutResourceId;
    }

    public static class Builder {
        private final MaxNativeAdViewBinder binder;

        public Builder(int layoutResourceId) {
            binder = new MaxNativeAdViewBinder(layoutResourceId);
        }

        public Builder setTitleTextViewId(int id) { binder.titleTextViewId = id; return this; }
        public Builder setBodyTextViewId(int id) { binder.bodyTextViewId = id; return this; }
        public Builder setAdvertiserTextViewId(int id) { binder.advertiserTextViewId = id; return this; }
        public Builder setIconImageViewId(int id) { binder.iconImageViewId = id; return this; }
        public Builder setMediaContentViewGroupId(int id) { binder.mediaContentViewGroupId = id; return this; }
        public Builder setOptionsContentViewGroupId(int id) { binder.optionsContentViewGroupId = id; return this; }
        public Builder setStarRatingContentViewGroupId(int id) { binder.starRatingContentViewGroupId = id; return this; }
        public Builder setCallToActionButtonId(int id) { binder.callToActionButtonId = id; return this; }

        public MaxNativeAdViewBinder build() {
            return binder;
        }
    }
}
