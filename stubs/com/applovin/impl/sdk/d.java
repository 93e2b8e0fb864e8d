// Stand-in for the AppLovin SDK's internal event receiver (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds (first-commit lambdas) call these members, which hand values on or do nothing.
package com.applovin.impl.sdk;

public class d {
    public c.a lastEvent;

    /** Keeps the last event it heard. */
    public static void OooO0Oo(d receiver, c.a event) {
        receiver.lastEvent = event;
    }
}
