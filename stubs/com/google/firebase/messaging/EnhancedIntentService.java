// Stand-in for Firebase Messaging's intent service (firebase-messaging is served, but it runs only with a
// configured Firebase project and Google's push servers, and the app's copies in its package call members under
// shrunk names that the published classes lack): the app's lambda groups call these
// members, which hand values on or do nothing.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class EnhancedIntentService {
    /** Ends the work for one intent: nothing to release here. */
    public static void OooO0O0(EnhancedIntentService service, Intent intent, Task task) {
    }

    /** Handles one intent (GameEventTask): with no messaging server the work ends at once. */
    public static void OooO00o(EnhancedIntentService service, Intent intent, com.google.android.gms.tasks.TaskCompletionSource completion) {
        completion.setResult(null);
    }
}
