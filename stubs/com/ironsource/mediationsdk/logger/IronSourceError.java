// Stand-in for the ironSource SDK's error value (the SDK is not served and its network is not reachable here): the app's lambda
// groups pass it on.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public final int errorCode;
    public final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
