package com.welritia.bidwhistoffline;

import com.vungle.ads.internal.protos.Sdk$SDKError;

/**
 * Every instance carries the same code 10003, reason and message.
 */
public final class ConfigurationError extends AdError2 {
    public ConfigurationError() {
        super(
                Integer.valueOf(10003),
                Sdk$SDKError.OooO0O0.API_REQUEST_ERROR,
                "Config: Configuration Error",
                null, null, null, 56, null);
    }
}
