// Stand-in for the AppLovin SDK's internal timer (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.applovin.impl.sdk;

public class m {
    public Long lastTime;

    /** Records the time of the event. */
    public static void OooO0O0(m timer, Long time, Object event) {
        timer.lastTime = time;
    }
}
