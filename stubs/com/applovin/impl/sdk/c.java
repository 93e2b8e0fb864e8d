// Stand-in for the AppLovin SDK's internal event bus (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members, which hand values on or do nothing.
package com.applovin.impl.sdk;

public class c {
    public static class a {
    }

    public interface b {
        void a(a event);
    }

    /** Hands the ad's event to the listener. (DispatchTask) */
    public static void OooO00o(c bus, com.applovin.impl.sdk.ad.b ad, b listener) {
        listener.a(new a());
    }
}
