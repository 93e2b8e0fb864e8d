// Stand-in for a Play Billing log message (newer billing versions log through these generated classes; the billing 4.0.0
// served here lacks them): only the members the app's billing copies call.
package com.google.android.gms.internal.play_billing;

/** The outcome of one billing call: response code, debug message, reason code and exception details. */
public final class zzki {
    public int responseCode;
    public String debugMessage;
    public int reason;
    public String details;

    public static zzke zzc() {
        return new zzke();
    }
}
