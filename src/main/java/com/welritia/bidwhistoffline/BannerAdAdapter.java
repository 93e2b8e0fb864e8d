/*
 * Loads a Google Mobile Ads banner into a Unity banner container. The caller sets bannerContainer,
 * adView, and the width and height fields, then calls loadBannerAd with a request. That call
 * attaches the view, sizes it, takes the unit id from the placement and the listener from the
 * callback owner, and starts the load.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.services.banners.BannerView;

public final class BannerAdAdapter extends BaseBannerAdapter {

    public BannerView bannerContainer;
    public AdView adView;
    public int adWidth;
    public int adHeight;

    public BannerAdAdapter(Context context, AdPlacement placement, Object queryInfo, AdErrorReporter errorReporter, int code) {
        super(context, placement, queryInfo, errorReporter, code);
    }

    @Override
    public final void loadBannerAd(AdRequest adReq) {
        ViewGroup container = bannerContainer;
        // If either the view or the container is unset, the call does nothing, so no load starts
        // and no listener fires.
        if (adView != null && container != null) {
            container.addView(adView);
            
            AdView adView2 = adView;
            adView2.setAdSize(new AdSize(this.adWidth, this.adHeight));
            adView2.setAdUnitId(placement.adUnitId);
            // callbackOwner must be a ScarBannerLoadCallback, or this cast throws
            // ClassCastException.
            AdListener adListener = ((ScarBannerLoadCallback)callbackOwner).adListener;
            adView2.setAdListener(adListener);
            adView2.loadAd(adReq);
        }
    }
}
