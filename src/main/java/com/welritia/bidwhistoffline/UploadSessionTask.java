/*
 * Task object that serves two unrelated callback roles through three shared Object fields. Their
 * runtime types depend on which constructor built the instance. The Uploader constructor prepares
 * execute, which passes the uploader, events, context and timestamp to Uploader.OooO0O0. The
 * String constructor prepares handle, which passes the two strings, timestamp, session data and
 * the supplied Provider to CrashlyticsNativeComponentDeferredProxy.OooO00o.
 */
package com.welritia.bidwhistoffline;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class UploadSessionTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    public final Object uploaderOrAppId;
    public final Object eventsOrSessionId;
    public final Object contextOrSessionData;
    public final long timestamp;

    public UploadSessionTask(Uploader uploader, Iterable events, TransportContext context, long timestamp) {
        this.uploaderOrAppId = uploader;
        this.eventsOrSessionId = events;
        this.contextOrSessionData = context;
        this.timestamp = timestamp;
    }

    public UploadSessionTask(String uploaderOrAppId, String eventsOrSessionId, long timestamp, StaticSessionData sessionData) {
        this.uploaderOrAppId = uploaderOrAppId;
        this.eventsOrSessionId = eventsOrSessionId;
        this.timestamp = timestamp;
        this.contextOrSessionData = sessionData;
    }

    /**
     * Only valid on an instance built by the Uploader constructor. Otherwise the casts throw
     * ClassCastException.
     */
    @Override public Object execute() {
        return Uploader.OooO0O0(
                (Uploader) this.uploaderOrAppId,
                (Iterable) this.eventsOrSessionId,
                (TransportContext) this.contextOrSessionData,
                this.timestamp);
    }

    /**
     * Only valid on an instance built by the String constructor. The casts fail on an
     * Uploader-built instance.
     */
    @Override public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.OooO00o(
                (String) this.uploaderOrAppId,
                (String) this.eventsOrSessionId,
                this.timestamp,
                (StaticSessionData) this.contextOrSessionData,
                provider);
    }
}
