// Stand-in for the ironSource SDK's adapter error kinds (the SDK is not served and its network is not reachable here):
// ResultDispatchRunnable only passes a value on.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public enum AdapterErrorType {
    ADAPTER_ERROR_TYPE_INTERNAL,
    ADAPTER_ERROR_TYPE_NO_FILL,
    ADAPTER_ERROR_TYPE_AD_EXPIRED
}
