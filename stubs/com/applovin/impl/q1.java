// Stand-in for the AppLovin SDK's internal media cache (the SDK is not served and its network is not
// reachable here): DeferredTask kind 0 reports a cached part of a file to a listener.
package com.applovin.impl;

public class q1 {
    public static class a {
        public String lastName;
        public long lastPosition;
        public long lastLength;

        public static void OooO00o(a listener, String name, long position, long length) {
            listener.lastName = name;
            listener.lastPosition = position;
            listener.lastLength = length;
        }
    }
}
