// Stand-in for Google Mobile Ads (no ad network is reachable here, and the SDK is not served):
// one mediation adapter's start-up state, what it says of it, and how long it took.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
