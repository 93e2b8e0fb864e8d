// Stand-in for the AppLovin MAX SDK (not served; no ad network is reachable here):
// the events of a rewarded ad, with its reward.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
