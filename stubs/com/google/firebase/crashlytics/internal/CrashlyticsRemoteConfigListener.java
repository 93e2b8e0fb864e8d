// Stand-in for Crashlytics' remote-config hook (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): TaggedDelegate names it.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {
    void onRemoteConfigReady(Object remoteConfig);
}
