/*
 * Routes Google Mobile Ads banner events to one of three owner types, chosen by an integer tag.
 * With kind 0, target is cast to ScarBannerLoadCallback. With kind 1, it is cast to
 * ScarBannerShowCallback. Any other kind casts it to ScarBannerAdWrapper. Each callback first runs
 * the base AdListener method and then forwards the event to the owner's handler. On a load failure
 * it also detaches the AdView from its container before reporting the error code and message.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdListenerWrapper extends AdListener {

    /**
     * Picks the cast used in every callback: 0 and 1 are explicit cases, and every other value,
     * such as 2 or -1, takes the default branch.
     */
    public final int kind;
    /**
     * Owner object whose handler receives the events; its runtime class must match kind.
     */
    public final Object target;

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        switch (kind) {
            case 0:
                super.onAdImpression();
                ((ScarBannerLoadCallback) target).bannerHandler.onAdImpression();
                return;
            case 1:
                super.onAdImpression();
                ((ScarBannerShowCallback) target).bannerHandler.onAdImpression();
                return;
            // Reached for any kind other than 0 or 1, so a mistyped kind lands here and fails on
            // the ScarBannerAdWrapper cast.
            default:
                super.onAdImpression();
                ((ScarBannerAdWrapper) target).scarHandler.onAdImpression();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        switch (kind) {
            case 0:
                super.onAdOpened();
                ((ScarBannerLoadCallback) target).bannerHandler.onAdOpened();
                return;
            case 1:
                super.onAdOpened();
                ((ScarBannerShowCallback) target).bannerHandler.onAdOpened();
                return;
            default:
                super.onAdOpened();
                ((ScarBannerAdWrapper) target).scarHandler.onAdOpened();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        switch (kind) {
            case 0:
                super.onAdClosed();
                ((ScarBannerLoadCallback) target).bannerHandler.onAdClosed();
                return;
            case 1:
                super.onAdClosed();
                ((ScarBannerShowCallback) target).bannerHandler.onAdClosed();
                return;
            default:
                super.onAdClosed();
                ((ScarBannerAdWrapper) target).scarHandler.onAdClosed();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
            {
                super.onAdFailedToLoad(loadAdError);
                ScarBannerLoadCallback bannerLoadCallback = (ScarBannerLoadCallback) target;
                BannerAdAdapter listener = bannerLoadCallback.listener;
                ViewGroup viewGroup = listener.bannerContainer;
                // The view is removed only when both the container and the AdView exist; either
                // being null skips removal and still reports the failure.
                if (viewGroup != null) {
                    AdView adView = listener.adView;
                    if (adView != null) {
                        viewGroup.removeView(adView);
                    }
                }
                // Unpacks LoadAdError into its int code and message string for the handler.
                bannerLoadCallback.bannerHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                return;
            }
            case 1:
            {
                super.onAdFailedToLoad(loadAdError);
                ScarBannerShowCallback bannerCallback = (ScarBannerShowCallback) target;
                BannerAdAdapter2 listener2 = bannerCallback.listener;
                ViewGroup viewGroup2 = listener2.bannerView;
                if (viewGroup2 != null) {
                    AdView adView2 = listener2.adView;
                    if (adView2 != null) {
                        viewGroup2.removeView(adView2);
                    }
                }
                bannerCallback.bannerHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                return;
            }
            default:
            {
                super.onAdFailedToLoad(loadAdError);
                ScarBannerAdWrapper scarBanner = (ScarBannerAdWrapper) target;
                // In this branch the container and AdView come from the wrapper's callback2
                // object, not from a listener field.
                GoogleBannerAd bannerAd = scarBanner.callback2;
                ViewGroup viewGroup3 = bannerAd.bannerView;
                if (viewGroup3 != null) {
                    AdView adView3 = bannerAd.adView;
                    if (adView3 != null) {
                        viewGroup3.removeView(adView3);
                    }
                }
                scarBanner.scarHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                return;
            }
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        switch (kind) {
            case 0:
                super.onAdLoaded();
                ((ScarBannerLoadCallback) target).bannerHandler.onAdLoaded();
                return;
            case 1:
                super.onAdLoaded();
                ((ScarBannerShowCallback) target).bannerHandler.onAdLoaded();
                return;
            default:
                super.onAdLoaded();
                ((ScarBannerAdWrapper) target).scarHandler.onAdLoaded();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        switch (kind) {
            case 0:
                super.onAdClicked();
                ((ScarBannerLoadCallback) target).bannerHandler.onAdClicked();
                return;
            case 1:
                super.onAdClicked();
                ((ScarBannerShowCallback) target).bannerHandler.onAdClicked();
                return;
            default:
                super.onAdClicked();
                ((ScarBannerAdWrapper) target).scarHandler.onAdClicked();
                return;
        }
    }

    /**
     * Nothing here checks that obj matches i; a mismatch shows up as a ClassCastException on the
     * first ad event.
     */
    public AdListenerWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
