// Stand-in for a Play Billing log message (newer billing versions log through these generated classes; the billing 4.0.0
// served here lacks them): only the members the app's billing copies call.
package com.google.android.gms.internal.play_billing;

/** Builds a zzlq. */
public final class zzlo {
    public final zzlq message = new zzlq();

    /** Sets the success outcome from its builder. */
    public void zza(zzke success) {
        message.success = (zzki) success.zzf();
    }

    /** Sets the failure outcome. */
    public void zzm(zzki failure) {
        message.failure = failure;
    }

    public Object zzf() {
        return message;
    }
}
