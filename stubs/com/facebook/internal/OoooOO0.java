// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.internal;

import android.os.Bundle;

/** Told the values a dialog or token request completed with. */
public interface OoooOO0 {
    void OooO00o(Bundle values);
}
