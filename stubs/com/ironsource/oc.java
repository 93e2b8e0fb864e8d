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
}
