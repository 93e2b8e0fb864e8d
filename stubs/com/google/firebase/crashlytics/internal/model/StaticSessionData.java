// Stand-in for Crashlytics' static session data (the SDK is not served here): what UploadSessionTask hands to the
// native-component proxy with a new session; no caller reads a member.
package com.google.firebase.crashlytics.internal.model;

public class StaticSessionData {
}
