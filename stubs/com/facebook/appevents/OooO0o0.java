// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.appevents;

import android.os.Bundle;

/** One app event: its name and parameters. */
public final class OooO0o0 {
    public final String name;
    public final Bundle params;

    public OooO0o0(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
