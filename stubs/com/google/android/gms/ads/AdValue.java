// Stand-in for Google Mobile Ads (no ad network is reachable here, and the SDK is not served):
// what an impression earned; the stand-in's ads earn nothing.
package com.google.android.gms.ads;

public class AdValue {
    public long getValueMicros() {
        return 0L;
    }

    public String getCurrencyCode() {
        return "USD";
    }

    public int getPrecisionType() {
        return 0;
    }
}
