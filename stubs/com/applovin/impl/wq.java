// Stand-in for the AppLovin SDK's internal video cache (the SDK is not served and its network is not
// reachable here): DeferredTask's other kinds report a cached part of a file to a listener.
package com.applovin.impl;

public class wq {
    public static class a {
        public String lastName;
        public long lastPosition;
        public long lastLength;

        public static void OooOO0(a listener, String name, long position, long length) {
            listener.lastName = name;
            listener.lastPosition = position;
            listener.lastLength = length;
        }
    }
}
