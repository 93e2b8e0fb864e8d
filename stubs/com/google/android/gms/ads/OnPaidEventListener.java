// Stand-in for Google Mobile Ads (no ad network is reachable here, and the SDK is not served):
// told what an impression earned.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
