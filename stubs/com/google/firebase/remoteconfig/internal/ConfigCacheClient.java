// Stand-in for Remote Config's on-disk cache (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ConfigCacheClient {
    public ConfigContainer cached;

    /** Keeps the container in memory and answers with it. */
    public static Task OooO00o(ConfigCacheClient client, boolean immediate, ConfigContainer container, Void unused) {
        if (immediate) {
            client.cached = container;
        }
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(container);
        return source.getTask();
    }
}
