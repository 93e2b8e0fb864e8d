// Stand-in for Remote Config's fetch handler (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.HashMap;

public class ConfigFetchHandler {
    /** Fetch at the given time: without the network the earlier task's outcome stands. */
    public static Object OooO0OO(ConfigFetchHandler handler, Date time, Task task) {
        return task;
    }

    /** Fetch with custom headers: likewise. */
    public static Object OooO0Oo(ConfigFetchHandler handler, HashMap headers, Task task) {
        return task;
    }
}
