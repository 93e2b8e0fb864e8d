// Stand-in for Crashlytics' static session data (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): what UploadSessionTask hands to the native-component proxy with a new session;
// no caller reads a member.
package com.google.firebase.crashlytics.internal.model;

public class StaticSessionData {
}
