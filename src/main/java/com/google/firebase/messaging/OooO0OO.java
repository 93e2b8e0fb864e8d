/*
 * Keeps a FirebaseMessaging, a string and a Store.Token together so the same three values feed two
 * steps. start launches the request through the deduplicator interface. then receives the string
 * produced by an earlier task and passes it on with the three values.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class OooO0OO implements SuccessContinuation, RequestDeduplicator.GetTokenRequest {
    public final FirebaseMessaging OooOO0;
    public final String OooOO0O;
    public final Store.Token OooOO0o;

    public OooO0OO(FirebaseMessaging firebaseMessaging, String str, Store.Token token) {
        this.OooOO0 = firebaseMessaging;
        this.OooOO0O = str;
        this.OooOO0o = token;
    }

    @Override // com.google.firebase.messaging.RequestDeduplicator.GetTokenRequest
    public final Task start() {
        return FirebaseMessaging.OooOO0o(this.OooOO0, this.OooOO0O, this.OooOO0o);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // obj is the earlier task's result and must be a String, otherwise the cast throws.
        return FirebaseMessaging.OooO0O0(this.OooOO0, this.OooOO0O, this.OooOO0o, (String) obj);
    }
}
