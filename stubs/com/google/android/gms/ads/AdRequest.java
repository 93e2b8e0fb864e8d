// Stand-in for Google Mobile Ads (no ad network is reachable here, and the SDK is not served):
// a request for one ad; it carries nothing the stand-in needs.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
