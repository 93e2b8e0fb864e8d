// Stand-in for Firebase Remote Config internals (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack); only the members the app's lambda groups call.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;

/** Fetches config values. There is no server: a fetch brings no new values. */
public final class ConfigFetchHandler {

    /** The outcome of a fetch: the values fetched, or null when none were new. */
    public static final class FetchResponse {
        public final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }

    /** After the fetched values were stored: the response itself. */
    public static Task OooO0O0(FetchResponse response, ConfigContainer stored) {
        TaskCompletionSource<FetchResponse> source = new TaskCompletionSource<>();
        source.setResult(response);
        return source.getTask();
    }

    /** Fetches when the cached values are older than allowed; nothing new can come. */
    public static Task OooO0o0(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, HashMap customHeaders, Task cachedConfigs) {
        TaskCompletionSource<FetchResponse> source = new TaskCompletionSource<>();
        source.setResult(new FetchResponse(null));
        return source.getTask();
    }

    // restore helper: ActionCallback kinds 7 and 8 (fetch at a time / with headers): without a
    // config server the earlier task's outcome stands.
    public static Object OooO0OO(ConfigFetchHandler handler, java.util.Date time, Task task) {
        return task;
    }

    public static Object OooO0Oo(ConfigFetchHandler handler, HashMap headers, Task task) {
        return task;
    }
}
