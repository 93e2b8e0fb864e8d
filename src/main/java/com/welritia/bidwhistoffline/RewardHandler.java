/*
 * Bridges a rewarded ad's load results and its reward event into the app. loadCallback forwards a
 * loaded ad or a load error to the inherited adLoaded and adFailedToLoad. rewardListener, a
 * DispatchingCallback built with this object and kind 0, is the listener that reports an earned
 * reward.
 */
package com.welritia.bidwhistoffline;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Load listener of a rewarded InterstitialOrRewardedAd; a granted reward goes to handler. */
public final class RewardHandler extends AdListenerProvider {
    /** Told when the user earned the reward. */
    public interface Listener {
        void onUserEarnedReward();
    }

    public final Listener handler;
    public final OnUserEarnedRewardListener rewardListener;
    /**
     * Created once per handler, so the same callback object serves every load request made with
     * this handler.
     */
    public final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(RewardedAd ad) {
            adLoaded(ad);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            adFailedToLoad(error);
        }
    };

    public RewardHandler(Listener handler) {
        this.handler = handler;
        this.rewardListener = new DispatchingCallback(this, 0);
    }
}
