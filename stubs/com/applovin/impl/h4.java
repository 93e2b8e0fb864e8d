// Stand-in for the AppLovin SDK's internal consent flow (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl;

public class h4 {
    public static class a {
    }

    public interface b {
        void a(a result);
    }

    /** Hands the flow's result on to its listener. */
    public static void OooO0Oo(h4 flow, b listener, a result) {
        listener.a(result);
    }

    /** Hands a flow event on to the flow: nothing to do without the SDK's network. */
    public static void OooO00o(h4 flow, a event) {
    }

    /** Runs the flow in the activity: with nothing to ask, the listener gets its result at once. (DispatchTask) */
    public static void OooO0OO(h4 flow, android.app.Activity activity, b listener) {
        listener.a(new a());
    }
}
