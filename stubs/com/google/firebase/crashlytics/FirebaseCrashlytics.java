// Stand-in for Firebase Crashlytics (Firebase's SDKs run only with a configured Firebase project and Google's
// servers, which can't be had here, and the app's lambda groups call their internals under shrunk names that the
// published classes lack): collection can be switched, nothing is ever sent.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** A failure to record (MultiCallbackDispatcher.onFailure): nothing is ever sent. */
    public static void OooO00o(Exception failure) {
    }
}
