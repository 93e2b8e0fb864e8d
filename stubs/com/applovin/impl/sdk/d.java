// Stand-in for the AppLovin SDK's internal event receiver (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members, which hand values on or do nothing.
package com.applovin.impl.sdk;

public class d {
    public c.a lastEvent;

    /** Keeps the last event it heard. */
    public static void OooO0Oo(d receiver, c.a event) {
        receiver.lastEvent = event;
    }

    /** The receiver is registered (SdkCallbackTask kind 0): it starts with no event. */
    public static void OooO0OO(d receiver) {
        receiver.lastEvent = null;
    }

    /** The receiver is unregistered (SdkCallbackTask other kinds): it forgets its last event. */
    public static void OooO00o(d receiver) {
        receiver.lastEvent = null;
    }
}
