// Stand-in for Remote Config's realtime client (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): the app's lambda groups call these members, which
// hand values on or do nothing.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigRealtimeHttpClient {
    /** Opens the realtime stream: no server here, the pending task is passed on. */
    public static Object OooO00o(ConfigRealtimeHttpClient client, Task pending, Task task) {
        return pending;
    }

    /** The realtime stream's two lookups are in (CallbackRouter kind 0): the pending task is passed on. */
    public static Object OooO0O0(ConfigRealtimeHttpClient client, Task pending, Task other, Task task) {
        return pending;
    }
}
