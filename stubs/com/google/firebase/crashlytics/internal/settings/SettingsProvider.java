// Stand-in for Crashlytics' settings provider (the SDK is not served and its settings server is not reachable here):
// the app's CrashlyticsTask hands one to CrashlyticsCore.
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
}
