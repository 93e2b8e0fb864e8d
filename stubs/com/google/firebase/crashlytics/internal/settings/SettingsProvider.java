// Stand-in for Crashlytics' settings provider (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): the app's CrashlyticsTask hands one to CrashlyticsCore.
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
}
