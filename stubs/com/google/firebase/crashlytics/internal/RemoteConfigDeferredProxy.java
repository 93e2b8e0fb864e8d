// Stand-in for Crashlytics' remote-config proxy (the SDK is not served here): TaggedDelegate calls it when
// the remote-config component becomes available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class RemoteConfigDeferredProxy {
    /** Hands the provided remote config to the listener. */
    public static void OooO00o(CrashlyticsRemoteConfigListener listener, Provider provider) {
        listener.onRemoteConfigReady(provider.get());
    }
}
