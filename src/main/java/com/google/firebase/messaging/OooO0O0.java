/*
 * One callback object serves three Task listener roles, and each role forwards to a static method
 * in another class after casting OooOO0O to the type that role expects. The selector only steers
 * onComplete: then always treats OooOO0O as GmsRpc, and onSuccess always treats it as
 * FirebaseMessaging.
 */
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class OooO0O0 implements OnSuccessListener, Continuation, OnCompleteListener {
    public final int OooOO0;
    public final Object OooOO0O;

    public OooO0O0(Object obj, int selector) {
        this.OooOO0 = selector;
        this.OooOO0O = obj;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // OooOO0 tells which kind of object OooOO0O holds
        switch (this.OooOO0) {
            case 2:
                WakeLockHolder.OooO00o((Intent) this.OooOO0O, task);
                return;
            case 3:
                WithinAppServiceBinder.OooO00o((WithinAppServiceConnection.BindRequest) this.OooOO0O, task);
                return;
            // Any selector other than 2 or 3 reaches here, so OooOO0O must then be a
            // ScheduledFuture or the cast throws ClassCastException.
            default:
                WithinAppServiceConnection.BindRequest.OooO00o((ScheduledFuture) this.OooOO0O, task);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The selector is ignored here, and whatever GmsRpc.OooO00o returns becomes the
        // continuation's value.
        return GmsRpc.OooO00o((GmsRpc) this.OooOO0O, task);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The succeeded task's result is cast to TopicsSubscriber and passed on with the stored
        // FirebaseMessaging.
        FirebaseMessaging.OooOOO0((FirebaseMessaging) this.OooOO0O, (TopicsSubscriber) obj);
    }
}
