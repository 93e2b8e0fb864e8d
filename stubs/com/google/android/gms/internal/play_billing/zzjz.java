// Stand-in for a Play Billing log message (newer billing versions log through these generated classes; the billing 4.0.0
// served here lacks them): only the members the app's billing copies call.
package com.google.android.gms.internal.play_billing;

/** A failed billing call: response code and reason. */
public final class zzjz {
    public final int responseCode;
    public final int reason;

    public zzjz(int responseCode, int reason) {
        this.responseCode = responseCode;
        this.reason = reason;
    }
}
