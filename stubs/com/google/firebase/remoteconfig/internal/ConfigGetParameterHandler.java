// Stand-in for Firebase Remote Config internals (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack); only the members the app's lambda groups call.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

/** Tells a listener which values a parameter was read from. */
public final class ConfigGetParameterHandler {
    public static void OooO00o(BiConsumer listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
