// Stand-in for AppLovin MAX's Google mediation adapter (the SDK and adapter are not served and no
// ad network is reachable here): only the member the app calls (StringUtils.logToAdapter).
package com.applovin.mediation.adapters;

import android.util.Log;

public class GoogleMediationAdapter {
    /** Writes an adapter log line. */
    public void log(String message) {
        Log.d("GoogleMediationAdapter", message);
    }

    // The user earned the reward of a Google ad
    /** Logs the reward of a rewarded interstitial ad. */
    public static void OooO00o(GoogleMediationAdapter adapter, String adUnitId, com.google.android.gms.ads.rewarded.RewardItem reward) {
        adapter.log("Rewarded interstitial ad user earned reward: " + reward.getAmount() + " " + reward.getType() + " (" + adUnitId + ")");
    }

    /** Logs the reward of a rewarded ad. */
    public static void OooO0O0(GoogleMediationAdapter adapter, String adUnitId, com.google.android.gms.ads.rewarded.RewardItem reward) {
        adapter.log("Rewarded ad user earned reward: " + reward.getAmount() + " " + reward.getType() + " (" + adUnitId + ")");
    }
}
