// Stand-in for Crashlytics' native-component proxy (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): it keeps the native component once the deferred provider hands it over.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {
    public Object component;

    public static void OooO0O0(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
        proxy.component = provider.get();
    }

    // A new native session once the component is there
    /** Gets the native component from the provider; with no native library here it has no session to prepare. */
    public static void OooO00o(String appId, String sessionId, long timestamp,
                               com.google.firebase.crashlytics.internal.model.StaticSessionData sessionData, Provider provider) {
        provider.get();
    }
}
