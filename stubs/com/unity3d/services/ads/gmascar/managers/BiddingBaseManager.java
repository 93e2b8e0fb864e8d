// Stand-in for Unity Ads' header-bidding manager (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public BiddingSignals signals;
    public String token;

    /** Keeps the collected signals. */
    public static void OooO00o(BiddingBaseManager manager, BiddingSignals signals) {
        manager.signals = signals;
    }

    /** Keeps the token; it would be uploaded to Unity's servers. */
    public static void OooO0O0(BiddingBaseManager manager, String token) {
        manager.token = token;
    }
}
