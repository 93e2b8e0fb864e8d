/*
 * Ad event for a privacy URL that could not be opened; it passes 136, the PRIVACY_URL_ERROR reason
 * and a message containing the URL to AdEvent.
 */
package com.welritia.bidwhistoffline;

import com.vungle.ads.internal.protos.Sdk;

public final class PrivacyUrlException extends AdEvent {
    public PrivacyUrlException(String privacyUrl) {
        super(136, Sdk.SDKError.OooO0O0.PRIVACY_URL_ERROR, "Failed to open privacy url: " + privacyUrl, null, null, null, 56, null);
        Preconditions2.checkNotNullParameter(privacyUrl, "privacyUrl");
    }
}
