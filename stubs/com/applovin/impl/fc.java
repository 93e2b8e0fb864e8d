// Stand-in for the AppLovin SDK's internal listener caller (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds (first-commit lambdas) call these members, which hand values on or do nothing.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public class fc {
    /** Tells the Ad Review listener the creative id of the ad. */
    public static void OooO(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
        listener.onCreativeIdGenerated(creativeId, ad);
    }
}
