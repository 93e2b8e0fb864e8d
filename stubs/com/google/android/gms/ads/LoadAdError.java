// Stand-in for Google Mobile Ads (no ad network is reachable here, and the SDK is not served):
// an ad that failed to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }
}
