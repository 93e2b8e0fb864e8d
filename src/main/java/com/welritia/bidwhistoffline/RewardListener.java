/*
 * Receives the AdMob user-earned-reward callback and passes it, together with the stored adapter
 * and ad unit id, to one of two static methods of GoogleMediationAdapter. The method is chosen by
 * mode, which is fixed at construction.
 */
package com.welritia.bidwhistoffline;

import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener
{
    public final GoogleMediationAdapter adapter;
    public final int mode;
    public final String adUnitId;
    
    public RewardListener(final GoogleMediationAdapter adapter, final String adUnitId, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.adUnitId = adUnitId;
    }
    
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        // Mode 0 calls OooO0O0. Any other value, such as 1 or -1, falls to default and calls
        // OooO00o.
        switch (this.mode) {
            default: {
                GoogleMediationAdapter.OooO00o(this.adapter, this.adUnitId, rewardItem);
                break;
            }
            case 0: {
                GoogleMediationAdapter.OooO0O0(this.adapter, this.adUnitId, rewardItem);
                break;
            }
        }
    }
}
