// Stand-in for Crashlytics' native-component proxy (the SDK is not served here): it keeps the native
// component once the deferred provider hands it over.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {
    public Object component;

    public static void OooO0O0(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
        proxy.component = provider.get();
    }
}
