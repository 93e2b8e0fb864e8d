// Stand-in for the AppLovin SDK's Ad Review listener (the SDK is not served here): told the creative id of a shown ad.
package com.applovin.mediation;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}
