// Stand-in for the AppLovin SDK's internal error (not served; no ad network is reachable here):
// the code and message of a failed ad load.
package com.applovin.impl.sdk;

public final class AppLovinError {
    private final int code;
    private final String message;

    public AppLovinError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
