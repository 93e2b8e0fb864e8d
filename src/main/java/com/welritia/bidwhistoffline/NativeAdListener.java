/*
 * Routes AppLovin MAX native-ad callbacks to one of four screens chosen by mode. Mode 0 is
 * NewPlaying, 1 is NewPlayingSpades, 2 is OnlinePlaying, and any other value is
 * OnlinePlayingSpades. When an ad loads, the screen's previously held ad is destroyed and the new
 * one is stored, so each screen keeps one current ad. When an ad expires, the screen's loader is
 * asked to load another. Load failures and clicks are ignored.
 */
package com.welritia.bidwhistoffline;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.views.NewPlayingSpades;

public final class NativeAdListener extends MaxNativeAdListener {
    /**
     * Chooses both the activity cast and the loader field used in every callback, so it must match
     * the class of the activity passed in.
     */
    public final int mode;
    public final BaseActivity_New activity;

    public NativeAdListener(BaseActivity_New activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void onAdCollapsed(MaxAd ad) {}
    private final void onAdExpanded(MaxAd ad) {}
    private final void onAdHidden(MaxAd ad) {}
    private final void onAdDisplayed(MaxAd ad) {}
    private final void onAdLoadErrorOne(String adUnitId, MaxError error) {}
    private final void onAdLoadErrorTwo(String adUnitId, MaxError error) {}
    private final void onAdLoadErrorThree(String adUnitId, MaxError error) {}
    private final void onAdLoadErrorFour(String adUnitId, MaxError error) {}

    @Override
    public final void onNativeAdExpired(MaxAd maxAd) {
        // On expiry, no ad is cleared here; the screen keeps its stored ad until the next load
        // replaces and destroys it.
        switch (mode) {
            case 0:
                ((NewPlaying) this.activity).nativeAdLoader.loadAd();
                return;
            case 1:
                ((NewPlayingSpades) this.activity).nativeAdLoader.loadAd();
                return;
            case 2:
                ((OnlinePlaying) this.activity).adManager.loadAd();
                return;
            default:
                ((OnlinePlayingSpades) this.activity).nativeAdLoader.loadAd();
                return;
        }
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // A failed load changes nothing, so the screen keeps whatever ad it already held.
        switch (mode) {
        }
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
        switch (mode) {
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
        switch (mode) {
            case 0:
                NewPlaying playing = (NewPlaying) this.activity;
                // The old ad is destroyed through the same loader before its reference is
                // overwritten; after the assignment, nothing here could still reach it to release
                // it.
                MaxAd previousAd = playing.nativeAd;
                if (previousAd != null) {
                    playing.nativeAdLoader.destroy(previousAd);
                }

                playing.nativeAd = maxAd;
                return;
            case 1:
                NewPlayingSpades spades = (NewPlayingSpades) this.activity;
                MaxAd previousSpadesAd = spades.nativeAd;
                if (previousSpadesAd != null) {
                    spades.nativeAdLoader.destroy(previousSpadesAd);
                }

                spades.nativeAd = maxAd;
                return;
            case 2:
                OnlinePlaying onlinePlaying = (OnlinePlaying) this.activity;
                MaxAd previousOnlineAd = onlinePlaying.nativeAd;
                if (previousOnlineAd != null) {
                    onlinePlaying.adManager.destroy(previousOnlineAd);
                }

                onlinePlaying.nativeAd = maxAd;
                return;
            default:
                OnlinePlayingSpades onlineSpades = (OnlinePlayingSpades) this.activity;
                // OnlinePlayingSpades keeps its ad in pendingAd instead of nativeAd, but the
                // destroy-then-replace order is the same.
                MaxAd previousOnlineSpadesAd = onlineSpades.pendingAd;
                if (previousOnlineSpadesAd != null) {
                    onlineSpades.nativeAdLoader.destroy(previousOnlineSpadesAd);
                }

                onlineSpades.pendingAd = maxAd;
        }
    }
}
