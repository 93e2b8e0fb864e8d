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

        // A cached part's index and time
        /** Keeps the time the part at index was cached. */
        public static void OooO0Oo(a listener, int index, long time) {
            listener.lastPosition = index;
            listener.lastLength = time;
        }

        /** Keeps the time the part at index was played. */
        public static void OooO0OO(a listener, int index, long time) {
            listener.lastPosition = index;
            listener.lastLength = time;
        }

        public m5 lastSink;

        /** Keeps the sink the cached parts go to. */
        public static void OooO0O0(a listener, m5 sink) {
            listener.lastSink = sink;
        }

        /** Keeps the sink the cached parts go to. */
        public static void OooO(a listener, m5 sink) {
            listener.lastSink = sink;
        }
    }
}
