// Stand-in for the AppLovin SDK's internal mediation request (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl;

public class qh {
    public static class b {
    }

    /** Told b() by AdDispatchFactory; counts the calls. */
    public static class c {
        public int calls;

        public void b() {
            calls++;
        }
    }
}
