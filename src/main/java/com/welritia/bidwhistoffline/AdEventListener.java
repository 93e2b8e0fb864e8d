/*
 * Declares callbacks for an ad's lifecycle, each receiving the BaseAd it concerns: loading,
 * failure to load or play, impression, click, leaving the app, and playback start and end.
 */
package com.welritia.bidwhistoffline;

import androidx.annotation.NonNull;

import com.vungle.ads.BaseAd;

public interface AdEventListener {

    void onAdLoaded(@NonNull BaseAd baseAd);

    /**
     * The two failure callbacks also carry an AdEvent describing the error.
     */
    void onAdFailedToLoad(@NonNull BaseAd baseAd,
                          @NonNull AdEvent adError);

    void onAdFailedToPlay(@NonNull BaseAd baseAd,
                          @NonNull AdEvent adError);

    void onAdImpression(@NonNull BaseAd baseAd);

    void onAdClicked(@NonNull BaseAd baseAd);

    void onAdLeftApplication(@NonNull BaseAd baseAd);

    void onAdStart(@NonNull BaseAd baseAd);

    void onAdEnd(@NonNull BaseAd baseAd);

}
