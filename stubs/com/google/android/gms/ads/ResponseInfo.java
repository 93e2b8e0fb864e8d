// Stand-in for Google Mobile Ads (no ad network is reachable here, and the SDK is not served):
// which network answered: here always the house stand-in.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return "StandInAdapter";
    }

    @Override
    public String toString() {
        return "ResponseInfo{" + getMediationAdapterClassName() + "}";
    }
}
