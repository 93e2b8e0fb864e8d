// Stand-in for a Play Billing log message (newer billing versions log through these generated classes; the billing 4.0.0
// served here lacks them): only the members the app's billing copies call.
package com.google.android.gms.internal.play_billing;

/** Which client logs: package name and library version. */
public final class zzku {
    public final String packageName;
    public final String version;

    public zzku(String packageName, String version) {
        this.packageName = packageName;
        this.version = version;
    }
}
