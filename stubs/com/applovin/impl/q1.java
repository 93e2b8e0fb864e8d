// Stand-in for the AppLovin SDK's internal video buffer tracker (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl;

public class q1 {
    public static class a {
        /** Buffering changed, a range was read, a threshold passed or a read failed: no video here. */
        public static void OooO0o0(a tracker, boolean buffering) {
        }

        public static void OooO0OO(a tracker, int index, long threshold, long secondThreshold) {
        }

        public static void OooO0o(a tracker, Exception error) {
        }

        public static void OooO(a tracker, Exception error) {
        }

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
