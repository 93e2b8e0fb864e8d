/*
 * Adapter that wraps one Runnable so it can serve both as a Play services Task Continuation and as
 * an AppLovin fi.b callback. Each method hands the runnable and that call's arguments to a static
 * helper; then also returns the helper's result.
 */
package com.welritia.bidwhistoffline;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class RunnableContinuation implements Continuation, com.applovin.impl.fi.b {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        com.applovin.impl.fi.OooO0Oo(this.runnable, z, obj, obj2);
    }

    @Override
    public Object then(Task task) {
        return CrashlyticsWorker.OooO0Oo(this.runnable, task);
    }
}
