// Stand-in for the ironSource SDK's internal loader (the SDK is not served and its network is not
// reachable here): the posted step com.ironsource.OooO00o calls this; it hands the listener on.
package com.ironsource;

public class m7 {
    public static class c {
        public he.a listener;

        public static void OooO00o(c owner, he.a listener) {
            owner.listener = listener;
        }
    }
}
