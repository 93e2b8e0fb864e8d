// Stand-in for an ironSource SDK internal ad listener (the SDK is not served here): DelayedRoundTask's kind 19
// reports a failed load to it, which it keeps.
package com.ironsource;

public class oc {
    public int errorCode;
    public String errorMessage;

    /** A load failed with code and message. */
    public static void OooO0o(oc listener, int code, String message) {
        listener.errorCode = code;
        listener.errorMessage = message;
    }

    // The ad's other events; the last one is kept by its number
    public int lastEvent = -1;

    public static void OooO0oo(oc listener) {
        listener.lastEvent = 0;
    }

    public static void OooO(oc listener) {
        listener.lastEvent = 1;
    }

    public static void OooOO0(oc listener) {
        listener.lastEvent = 2;
    }

    public static void OooO0o0(oc listener) {
        listener.lastEvent = 3;
    }

    public static void OooO0oO(oc listener) {
        listener.lastEvent = 4;
    }

    public static void OooOO0O(oc listener) {
        listener.lastEvent = 5;
    }
}
