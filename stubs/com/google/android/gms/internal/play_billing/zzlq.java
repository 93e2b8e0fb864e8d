// Stand-in for a Play Billing log message (newer billing versions log through these generated classes; the billing 4.0.0
// served here lacks them): only the members the app's billing copies call.
package com.google.android.gms.internal.play_billing;

/** One billing log entry: the outcome of a call that succeeded or failed. */
public final class zzlq {
    public zzki success;
    public zzki failure;

    public static zzlo zzc() {
        return new zzlo();
    }
}
