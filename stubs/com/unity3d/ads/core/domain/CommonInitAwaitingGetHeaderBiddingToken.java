// Stand-in for Unity Ads' token use case (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public String token;

    /** Keeps the header-bidding token. */
    public static void OooO00o(CommonInitAwaitingGetHeaderBiddingToken useCase, String token) {
        useCase.token = token;
    }
}
