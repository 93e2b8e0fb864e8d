// Stand-in for a Play Billing log message (newer billing versions log through these generated classes; the billing 4.0.0
// served here lacks them): only the members the app's billing copies call.
package com.google.android.gms.internal.play_billing;

import java.nio.charset.StandardCharsets;

/** The envelope of one log event: the client and one of its entries. */
public final class zzlk {
    public zzku client;
    public Object entry;

    public static zzli zzc() {
        return new zzli();
    }

    /** The event as bytes for the log transport. */
    public byte[] toByteArray() {
        String text = (client == null ? "" : client.packageName + " " + client.version) + ": " + entry;
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
