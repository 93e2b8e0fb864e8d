// Stand-in for Firebase Cloud Messaging's token-request deduplicator (firebase-messaging is served, but it runs
// only with a configured Firebase project and Google's push servers, and the app's copies in its package call
// members under shrunk names that the published classes lack): only the request type, which messaging.OooO0OO
// implements.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class RequestDeduplicator {
    public interface GetTokenRequest {
        Task start();
    }
}
