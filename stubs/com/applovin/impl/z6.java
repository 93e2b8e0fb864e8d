// Stand-in for an AppLovin SDK internal item and its handler (the SDK is not served; no ad network is reachable here):
// DelayedRoundTask's default kind hands an item and its position to the handler.
package com.applovin.impl;

public class z6 {
    public static class a {
        public z6 lastItem;
        public int lastPosition;

        /** The handler takes item at position: kept as its last one. */
        public static void OooO00o(a handler, z6 item, int position) {
            handler.lastItem = item;
            handler.lastPosition = position;
        }

        /** The handler takes item: kept as its last one. */
        public static void OooO0OO(a handler, z6 item) {
            handler.lastItem = item;
        }

        /** The handler takes item: kept as its last one. */
        public static void OooO0o0(a handler, z6 item) {
            handler.lastItem = item;
        }

        /** The handler takes item: kept as its last one. */
        public static void OooO0Oo(a handler, z6 item) {
            handler.lastItem = item;
        }

        /** The handler takes item: kept as its last one. */
        public static void OooO0O0(a handler, z6 item) {
            handler.lastItem = item;
        }
    }
}
