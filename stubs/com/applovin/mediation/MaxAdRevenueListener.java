// Stand-in for the AppLovin MAX SDK (not served; no ad network is reachable here):
// hears the revenue of a shown ad.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
