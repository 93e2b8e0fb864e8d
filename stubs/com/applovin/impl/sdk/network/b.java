// Stand-in for the AppLovin SDK's internal postback service (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b {
    /** AppLovin's error code for no network. */
    public static final int NO_NETWORK = -103;

    /** Dispatches a postback: with no network it fails, and the listener is told so. */
    public static void OooO0OO(b service, d request, AppLovinPostbackListener listener) {
        if (listener != null) {
            listener.onPostbackFailure(request.url, NO_NETWORK);
        }
    }
}
