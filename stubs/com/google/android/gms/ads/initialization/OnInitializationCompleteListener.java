// Stand-in for Google Mobile Ads (no ad network is reachable here, and the SDK is not served):
// told once the SDK's start-up has run (the app's AdInitListener).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
