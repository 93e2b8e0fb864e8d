/*
 * Loads a banner ad by placing an AdView inside a BannerView container and configuring it from
 * this object's fields. The caller must assign bannerView, adView, width and height before loadAd
 * runs; if either view is still null, loadAd returns without sending any request.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.unity3d.services.banners.BannerView;

public final class BannerAdAdapter2 extends AdLoaderBase {
    public BannerView bannerView;
    public int height;
    public AdView adView;
    public int width;

    public BannerAdAdapter2(
            Context context,
            TextFields textFields,
            Object obj,
            AdListenerProvider adListenerProvider,
            int i) {
        super(context, textFields, obj, adListenerProvider, i);
    }

    @Override // com.welritia.bidwhistoffline.AdLoaderBase
    public final void loadAd(AdRequest adRequest) {
        ViewGroup viewGroup = this.bannerView;
        if (viewGroup != null) {
            BaseAdView baseAdView = this.adView;
            if (baseAdView != null) {
                viewGroup.addView(baseAdView);
                baseAdView.setAdSize(new AdSize(this.width, this.height));
                baseAdView.setAdUnitId(this.adMetadata.adUnitId);
                // The listener wrapper must be a ScarBannerShowCallback or this cast throws
                // ClassCastException; its helper becomes the AdView's listener before the request
                // is sent.
                baseAdView.setAdListener(((ScarBannerShowCallback) (AdCallbackBase) this.listenerWrapper).helper);
                baseAdView.loadAd(adRequest);
            }
        }
    }
}
