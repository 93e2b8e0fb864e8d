// Stand-in for the AppLovin SDK's internal postback request (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.applovin.impl.sdk.network;

public class d {
    public final String url;

    public d(String url) {
        this.url = url;
    }
}
