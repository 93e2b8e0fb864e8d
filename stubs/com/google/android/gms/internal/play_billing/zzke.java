// Stand-in for a Play Billing log message (newer billing versions log through these generated classes; the billing 4.0.0
// served here lacks them): only the members the app's billing copies call.
package com.google.android.gms.internal.play_billing;

/** Builds a zzki. */
public final class zzke {
    public final zzki message = new zzki();

    /** Sets the response code. */
    public void zzn(int responseCode) {
        message.responseCode = responseCode;
    }

    /** Sets the debug message. */
    public void zzm(String debugMessage) {
        message.debugMessage = debugMessage;
    }

    /** Sets the reason code. */
    public void zzo(int reason) {
        message.reason = reason;
    }

    /** Sets the exception details. */
    public void zza(String details) {
        message.details = details;
    }

    public Object zzf() {
        return message;
    }
}
