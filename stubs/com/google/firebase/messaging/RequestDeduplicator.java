// Stand-in for Firebase Cloud Messaging's token-request deduplicator (Firebase is not served
// here): only the request type, which messaging.OooO0OO implements.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class RequestDeduplicator {
    public interface GetTokenRequest {
        Task start();
    }
}
