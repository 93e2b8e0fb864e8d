// Stand-in for Firebase Remote Config internals (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack); only the members the app's lambda groups call.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Keeps the latest stored config values in memory. */
public final class ConfigCacheClient {
    public ConfigContainer cached;

    /** After a write: remembers the values and hands them on. */
    public static Task OooO0O0(ConfigCacheClient client, ConfigContainer container) {
        client.cached = container;
        TaskCompletionSource<ConfigContainer> source = new TaskCompletionSource<>();
        source.setResult(container);
        return source.getTask();
    }

    // restore helper: StartGameCallback's put continuation (immediate write keeps the values in memory).
    public static Task OooO00o(ConfigCacheClient client, boolean immediate, ConfigContainer container, Void unused) {
        if (immediate) {
            client.cached = container;
        }
        TaskCompletionSource<ConfigContainer> source = new TaskCompletionSource<>();
        source.setResult(container);
        return source.getTask();
    }
}
