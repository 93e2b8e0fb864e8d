// Stand-in for Firebase Crashlytics' user metadata (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): TaskRunnable6 kind 17 runs its write of the pending custom keys.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.HashMap;
import java.util.Map;

public class UserMetadata {
    public final Map<String, String> pendingKeys = new HashMap<>();
    public final Map<String, String> writtenKeys = new HashMap<>();

    /** Writes the pending custom keys: they move to the written ones. */
    public static void OooO00o(UserMetadata metadata) {
        metadata.writtenKeys.putAll(metadata.pendingKeys);
        metadata.pendingKeys.clear();
    }
}
