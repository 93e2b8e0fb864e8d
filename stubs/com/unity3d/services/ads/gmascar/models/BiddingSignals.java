// Stand-in for Unity Ads' bidding signals (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
