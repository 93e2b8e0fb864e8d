// Stand-in for a Play Billing log message (newer billing versions log through these generated classes; the billing 4.0.0
// served here lacks them): only the members the app's billing copies call.
package com.google.android.gms.internal.play_billing;

/** An error outside a call: its reason code. */
public final class zzkd {
    public final int reason;

    public zzkd(int reason) {
        this.reason = reason;
    }
}
