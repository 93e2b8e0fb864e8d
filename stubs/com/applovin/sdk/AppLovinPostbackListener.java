// Stand-in for the AppLovin SDK's postback listener (the SDK is not served here): told whether a postback reached its URL.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
