// Stand-in for Crashlytics' remote-config hook (the SDK is not served here): TaggedDelegate names it.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {
    void onRemoteConfigReady(Object remoteConfig);
}
