/*
 * Forwards Google Mobile Ads rewarded-ad load results to one of three owner types, picked by a
 * case id fixed at construction. Each owner exposes an ad listener, a full-screen content
 * callback, an ad store and an optional loaded listener. On failure only the ad listener hears the
 * error code and text. On success the ad listener is told first; then the ad gets the owner's
 * full-screen callback, is kept in the store, and the optional loaded listener is told last.
 */
package com.welritia.bidwhistoffline;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final int caseId;
    public final Object owner;

    public RewardedLoadCallback(Object obj, int i) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The owner is cast per case, so its type must match the id: 0 needs a RewardedAdLoader, 1
        // a RewardedAdPreloader, and anything else a RewardedAdRequester.
        switch (this.caseId) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                RewardedAdLoader loader = (RewardedAdLoader) this.owner;
                // The numeric code and the error's toString text go to the listener as two
                // separate arguments.
                loader.adListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                RewardedAdPreloader preloader = (RewardedAdPreloader) this.owner;
                preloader.adListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                RewardedAdRequester requester = (RewardedAdRequester) this.owner;
                requester.adListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // All three branches run the same steps in the same order; they differ only in the owner
        // type and, for the default branch, the store field.
        switch (this.caseId) {
            case 0:
                RewardedAd rewardedAd = (RewardedAd) obj;
                super.onAdLoaded(rewardedAd);
                RewardedAdLoader loader = (RewardedAdLoader) this.owner;
                loader.adListener.onAdLoaded();
                // The callback is attached and the ad stored before the loaded listener fires, so
                // a listener that shows the ad at once finds it in the store with its callback
                // set.
                rewardedAd.setFullScreenContentCallback(loader.fullScreenCallback);
                loader.adStore.rewardedAd = rewardedAd;
                // The loaded listener may be null; in that case the branch just returns after
                // storing the ad.
                AdLoadedListener adLoadedListener = loader.loadedListener;
                if (adLoadedListener != null) {
                    adLoadedListener.onAdLoaded();
                    return;
                }
                return;
            case 1:
                RewardedAd rewardedAd2 = (RewardedAd) obj;
                super.onAdLoaded(rewardedAd2);
                RewardedAdPreloader preloader = (RewardedAdPreloader) this.owner;
                preloader.adListener.onAdLoaded();
                rewardedAd2.setFullScreenContentCallback(preloader.fullScreenCallback);
                preloader.adStore.rewardedAd = rewardedAd2;
                AdLoadedListener adLoadedListener2 = preloader.loadedListener;
                if (adLoadedListener2 != null) {
                    adLoadedListener2.onAdLoaded();
                    return;
                }
                return;
            default:
                RewardedAd rewardedAd3 = (RewardedAd) obj;
                super.onAdLoaded(rewardedAd3);
                RewardedAdRequester requester = (RewardedAdRequester) this.owner;
                requester.adListener.onAdLoaded();
                rewardedAd3.setFullScreenContentCallback(requester.fullScreenCallback);
                // Unlike the other two cases, the requester's store keeps the ad in its loadedAd
                // field rather than rewardedAd.
                requester.adStore.loadedAd = rewardedAd3;
                AdLoadedListener adLoadedListener3 = requester.loadedListener;
                if (adLoadedListener3 != null) {
                    adLoadedListener3.onAdLoaded();
                    return;
                }
                return;
        }
    }
}
