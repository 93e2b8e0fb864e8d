// Stand-in for Firebase Messaging's broadcast processor (firebase-messaging is served, but it runs only with a
// configured Firebase project and Google's push servers, and the app's copies in its package call members under
// shrunk names that the published classes lack): the app's lambda groups call these
// members, which hand values on or do nothing.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class FcmBroadcastProcessor {
    /** Intent processed: answers the task's result (no messaging server here). */
    public static Object OooO00o(Context context, Intent intent, boolean isHighPriority, Task task) {
        return task;
    }

    /** Continuations of the processing task (MultiCallbackDispatcher kinds): the task is handed on. */
    public static Task OooO0Oo(Task task) {
        return task;
    }

    public static Task OooO0OO(Task task) {
        return task;
    }

    /** Starts the messaging service with the intent: -1 when started, 404 when no service answers. (ServerTask) */
    public static Object OooO0O0(Context context, Intent intent) {
        return context.startService(intent) != null ? -1 : 404;
    }
}
