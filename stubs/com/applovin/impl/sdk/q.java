// Stand-in for an AppLovin SDK internal session tracker (the SDK is not served here): ParamRunnable's kind 0
// (a lambda) tells it whether the app is in the foreground and when; it keeps that.
package com.applovin.impl.sdk;

public class q {
    public boolean foreground;
    public long changedAt;

    public static void OooO0O0(q tracker, boolean foreground, long timestamp) {
        tracker.foreground = foreground;
        tracker.changedAt = timestamp;
    }
}
