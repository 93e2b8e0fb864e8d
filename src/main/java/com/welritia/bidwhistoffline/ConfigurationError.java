/*
 * An AdEvent for a configuration failure, built with code 10003, the API_REQUEST_ERROR type and a
 * fixed message.
 */
package com.welritia.bidwhistoffline;

import com.vungle.ads.internal.protos.Sdk.SDKError;

public final class ConfigurationError extends AdEvent {
    public ConfigurationError() {
        super(
                Integer.valueOf(10003),
                SDKError.OooO0O0.API_REQUEST_ERROR,
                "Config: Configuration Error",
                null, null, null, 56, null);
    }
}
