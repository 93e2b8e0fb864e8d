// Stand-in for the AppLovin SDK's reward listener (the SDK is not served; no ad network is reachable here):
// told when a reward could not be validated.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
    void validationRequestFailed(AppLovinAd ad, int errorCode);
}
