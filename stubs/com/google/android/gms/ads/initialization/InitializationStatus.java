// Stand-in for Google Mobile Ads (no ad network is reachable here, and the SDK is not served):
// the state of each mediation adapter after start-up, by adapter class name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
