// Stand-in for the ironSource SDK's internal message bridge (the SDK is not served and its network
// is not reachable here): the posted step com.ironsource.OooO00o calls this; the bridge keeps the
// last message it was handed.
package com.ironsource;

public class o3 {
    public a lastMessage;

    public static class a {
        public static void OooO0O0(o3 bridge, a message) {
            bridge.lastMessage = message;
        }
    }
}
