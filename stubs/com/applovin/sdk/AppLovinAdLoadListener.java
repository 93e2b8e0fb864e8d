// Stand-in for the AppLovin SDK (not served; no ad network is reachable here):
// told when an ad load ends, with the ad or an error code.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
