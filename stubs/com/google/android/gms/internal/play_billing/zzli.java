// Stand-in for a Play Billing log message (newer billing versions log through these generated classes; the billing 4.0.0
// served here lacks them): only the members the app's billing copies call.
package com.google.android.gms.internal.play_billing;

/** Builds a zzlk. */
public final class zzli {
    public final zzlk message = new zzlk();

    /** Sets the client. */
    public void zzo(zzku client) {
        message.client = client;
    }

    /** A failed call. */
    public void zza(zzjz entry) {
        message.entry = entry;
    }

    /** An outcome entry. */
    public void zzp(zzlq entry) {
        message.entry = entry;
    }

    /** An error outside a call. */
    public void zzm(zzkd entry) {
        message.entry = entry;
    }

    public Object zzf() {
        return message;
    }
}
