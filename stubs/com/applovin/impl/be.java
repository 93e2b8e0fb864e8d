// Stand-in for the AppLovin SDK's internal ad-load task (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class be {
    public static class a {
        /** Hands a loaded spec to the task: nothing loads without the network. */
        public static void OooO0o0(a owner, be task, td spec) {
        }

        // Load steps with options; nothing loads without the network
        public static void OooO0Oo(a owner, be task, mc options, td spec) {
        }

        public static void OooO0OO(a owner, be task, mc options, td spec) {
        }

        public static void OooO00o(a owner, be task, mc options, td spec) {
        }
    }
}
