/*
 * An AdEvent for an unknown SDK error with code 10048 and the given message. The message is
 * checked as not null only after the base constructor has run.
 */
package com.welritia.bidwhistoffline;

import com.vungle.ads.internal.protos.Sdk;

public final class UnknownErrorException extends AdEvent {
    public UnknownErrorException(String errorMessage) {
        super(10048, Sdk.SDKError.OooO0O0.UNKNOWN_ERROR, errorMessage, null, null, null, 56, null);
        Preconditions2.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
