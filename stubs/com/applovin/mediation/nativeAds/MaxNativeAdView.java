// A stand-in for the AppLovin MAX SDK's MaxNativeAdView, here because the ad SDK cannot be had in this build.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** Inflates the binder's layout; an ad rendered into it would fill the bound views. */
public class MaxNativeAdView extends FrameLayout {
    public final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    /** Lays the inflated ad views out again once an ad was rendered into them. */
    public static void OooO0O0(MaxNativeAdView view) {
        view.requestLayout();
    }

    /** A click on a rendered native ad's view: the ad counts it. */
    public static void OooO00o(MaxNativeAd ad, android.view.View view) {
        ad.clicks++;
    }
}
