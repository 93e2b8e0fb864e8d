/*
 * Builds a fixed ad error event for an unreachable network during configuration, with code 10033.
 */
package com.welritia.bidwhistoffline;

import com.vungle.ads.internal.protos.Sdk;

public final class NetworkUnreachableError extends AdEvent {
    public NetworkUnreachableError() {
        super(Integer.valueOf(10033), Sdk.SDKError.OooO0O0.API_REQUEST_ERROR, "Config: Network Unreachable", null, null, null, 56, null);
    }
}
