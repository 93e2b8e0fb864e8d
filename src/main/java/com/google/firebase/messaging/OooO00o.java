/*
 * Continuation that waits for a TopicsSubscriber, then passes it with the stored string to one of
 * two FirebaseMessaging static methods and returns that method's Task, so the chain goes on with
 * the topic operation's result.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class OooO00o implements SuccessContinuation {
    public final int OooOO0;
    public final String OooOO0O;

    public OooO00o(String str, int selector) {
        this.OooOO0 = selector;
        this.OooOO0O = str;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // OooOO0 picks which topic operation runs on the subscriber
        switch (this.OooOO0) {
            case 0:
                return FirebaseMessaging.OooOOO(this.OooOO0O, (TopicsSubscriber) obj);
            // Every selector other than 0 lands here, so only the value 0 picks OooOOO.
            default:
                return FirebaseMessaging.OooO0oO(this.OooOO0O, (TopicsSubscriber) obj);
        }
    }
}
