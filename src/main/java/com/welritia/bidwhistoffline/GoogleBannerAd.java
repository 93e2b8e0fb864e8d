/*
 * Places an AdMob AdView inside a banner container and starts a request using a size, ad unit and
 * listener taken from fields and the base loader's state. The caller must set bannerView, adView,
 * adWidth and adHeight before calling loadAd.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.banners.BannerView;

public final class GoogleBannerAd extends BaseAdLoader {
    public BannerView bannerView;
    public int adWidth;
    public int adHeight;
    public AdView adView;

    public GoogleBannerAd(Context contextProvider, TextFields bannerAdConfiguration, QueryInfo queryInfo, AdListenerProvider adLoadCallback) {
        super(contextProvider, bannerAdConfiguration, queryInfo, adLoadCallback);
    }

    /**
     * Does nothing unless both bannerView and adView are non-null. The view is attached first and
     * configured afterwards. If adWidth and adHeight are still at their default of 0, the request
     * uses a 0 by 0 AdSize. listenerHolder is cast to ScarBannerAdWrapper, so any other type
     * throws ClassCastException before the request is made.
     */
    @Override
    public final void loadAd(AdRequest adRequest) {
        ViewGroup viewGroup = this.bannerView;
        if (viewGroup != null) {
            BaseAdView baseAdView = this.adView;
            if (baseAdView != null) {
                viewGroup.addView(baseAdView);
                baseAdView.setAdSize(new AdSize(this.adWidth, this.adHeight));
                baseAdView.setAdUnitId(this.config.adUnitId);
                baseAdView.setAdListener(((ScarBannerAdWrapper) this.listenerHolder).handlerCallback);
                baseAdView.loadAd(adRequest);
            }
        }
    }
}
