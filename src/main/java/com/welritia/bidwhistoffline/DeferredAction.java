/*
 * Captures a target, a long timestamp and a data object. It forwards them to one of three static
 * helpers, chosen by which interface the caller invokes: an AppLovin callback, a datatransport
 * critical section, or a Tasks continuation. The timestamp passes through unchanged on every path.
 * Target and data are cast to the types each helper expects, so callers must pair the constructor
 * arguments with the matching entry point.
 */
package com.welritia.bidwhistoffline;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class DeferredAction implements Continuation, SynchronizationGuard.CriticalSection, com.applovin.impl.gc.a {

    public final Object target;
    public final long timestamp;
    public final Object data;

    /**
     * Typed constructor for the ConfigFetchHandler path that then(Task) uses.
     */
    public DeferredAction(ConfigFetchHandler configFetchHandler,
                    long timestamp,
                    HashMap hashMap) {

        this.target = configFetchHandler;
        this.timestamp = timestamp;
        this.data = hashMap;

    }

    public DeferredAction(Object object,
                          long timestamp,
                          Object object2) {

        this.target = object;
        this.data = object2;
        this.timestamp = timestamp;

    }
    @Override
    public void a(Object result) {
        com.applovin.impl.r0.OoooOoO(
                (com.applovin.impl.s0.a) this.target,
                this.data,
                this.timestamp,
                (com.applovin.impl.s0) result);
    }

    @Override
    public Object execute() {

        // Uploader.OooO0oO takes data as its TransportContext before the timestamp, so data must
        // be a TransportContext on this path.
        return Uploader.OooO0oO(
                (Uploader) this.target,
                (TransportContext) this.data,
                this.timestamp
        );
    }

    /**
     * Here data must be a HashMap; an instance built through the Object constructor with another
     * type fails this cast.
     */
    @Override
    public Object then(Task task) {
        return ConfigFetchHandler.OooO0o0((ConfigFetchHandler) this.target, this.timestamp, (HashMap) this.data, task);
    }
}
