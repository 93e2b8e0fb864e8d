// Stand-in for the AppLovin SDK's postback listener (the SDK is not served; no ad network is reachable here):
// told when a postback could not be sent.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackFailure(String url, int errorCode);
}
