// Stand-in for Crashlytics' remote-config proxy (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): TaggedDelegate calls it when the remote-config component becomes available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class RemoteConfigDeferredProxy {
    /** Hands the provided remote config to the listener. */
    public static void OooO00o(CrashlyticsRemoteConfigListener listener, Provider provider) {
        listener.onRemoteConfigReady(provider.get());
    }
}
